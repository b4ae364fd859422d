// Stand-in for the smart pen device (LANRITIX protocol), for tests on Robolectric's Bluetooth
// shadows: it advertises its name every 100 ms to the scans running while no host holds a connection,
// offers a GATT service with a write and a notify characteristic, answers the commands the SDK
// sends on connect (pen info, activation time, authorize codes, time) and sends the stroke frames
// it is given (pen-down, moves, pen-up) in the protocol-2 layout the SDK's frame handlers read.
// Pen-to-host bytes go out in notifications of at most 20 bytes, as at the default MTU.
package com.lanritix.blepen;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class PenStandIn {

    /** The SDK names no UUIDs: it takes any characteristic that can write or notify. */
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PROTOCOL_VERSION = 2;

    public final String name;
    public final String mac;
    /** Every command frame the host wrote, in order. */
    public final List<byte[]> commands = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback host;
    private BluetoothGattCharacteristic notify;
    private Consumer<byte[]> link = this::notifyHost;
    private int notificationSize = 20;
    private int strokeNumber;

    /** Switches the adapter on and starts advertising the pen. */
    public PenStandIn(Context context, String name, String mac) {
        this.name = name;
        this.mac = mac;
        advertise(context, name, mac, this::onConnect, () -> gatt);
    }

    /**
     * Switches the adapter on and advertises the pen named so to the running scans every 100 ms while
     * no host holds a connection to it (as a pen does again once a connection ends); returns the pen.
     */
    public static BluetoothDevice advertise(Context context, String name, String mac,
            ShadowBluetoothDevice.BluetoothGattConnectionInterceptor onConnect, Supplier<BluetoothGatt> connection) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(onConnect);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> advertise(main, adapter.getBluetoothLeScanner(), new ScanResult(device, null, -50, 0), connection));
        return device;
    }

    private static void advertise(Handler main, BluetoothLeScanner scanner, ScanResult advertisement,
            Supplier<BluetoothGatt> connection) {
        BluetoothGatt gatt = connection.get();
        if (gatt == null || shadowOf(gatt).isClosed()) {
            for (ScanCallback scan : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
                scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
            }
        }
        main.postDelayed(() -> advertise(main, scanner, advertisement, connection), 100);
    }

    /** Where the pen's bytes go, one notification at a time; by default to the host's GATT. */
    public void setLink(Consumer<byte[]> link) {
        this.link = link;
    }

    public void setNotificationSize(int size) {
        notificationSize = size;
    }

    /**
     * One stroke on the page code: a pen-down, one move frame with the dots ({x, y, force} in
     * dot-code units) and a pen-up.
     */
    public void sendStroke(int page, int[]... dots) {
        penDown(page);
        penMove(dots);
        penUp();
    }

    /** The pen touches the page: the stroke's down frame. */
    public void penDown(int page) {
        long now = System.currentTimeMillis();
        ByteArrayOutputStream down = new ByteArrayOutputStream();
        down.write(0x00);
        put(down, now / 1000, 4);
        put(down, now % 1000, 4);
        put(down, page, 4);
        put(down, 0, 4); // offline counter: live data
        send(0x03, down.toByteArray());
    }

    /** The pen moves over the given points {x, y, pressure}. */
    public void penMove(int[]... dots) {
        ByteArrayOutputStream move = new ByteArrayOutputStream();
        move.write(0x40);
        for (int[] dot : dots) {
            put(move, dot[0], 2);
            put(move, dot[1], 2);
            put(move, dot[2], 2);
        }
        send(0x03, move.toByteArray());
    }

    /** The pen leaves the page: the stroke's up frame. */
    public void penUp() {
        ByteArrayOutputStream up = new ByteArrayOutputStream();
        up.write(0x80);
        put(up, 0, 4);
        put(up, ++strokeNumber, 4);
        put(up, System.currentTimeMillis() / 1000, 4);
        send(0x03, up.toByteArray());
    }

    /** Called by the shadow device when the host opens a GATT connection: accepts it. */
    private void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        host = shadow.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Relay());
        main.post(() -> host.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Passes the shadow's GATT events on to the host and reads what the host writes. */
    private class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            host.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            host.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            host.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Read first: the host may write its next packet from within this callback.
            onWritten(characteristic.getValue().clone());
            host.onCharacteristicWrite(g, characteristic, status);
        }
    }

    /** Joins written packets into frames (A5 LEN CMD SN payload 0A) and answers each. */
    private void onWritten(byte[] packet) {
        received.write(packet, 0, packet.length);
        byte[] bytes = received.toByteArray();
        int start = 0;
        while (bytes.length - start >= 2 && bytes.length - start >= (bytes[start + 1] & 0xFF) + 5) {
            byte[] frame = Arrays.copyOfRange(bytes, start, start + (bytes[start + 1] & 0xFF) + 5);
            start += frame.length;
            commands.add(frame);
            answer(frame);
        }
        received.reset();
        received.write(bytes, start, bytes.length - start);
    }

    private void answer(byte[] frame) {
        int cmd = frame[2] & 0xFF;
        int sub = frame.length > 5 ? frame[4] & 0xFF : -1;
        if (cmd == 0x01) {
            send(0x01, penInfo());
        } else if (cmd == 0x04 && sub == 0x14) {
            // Activation time set: state 0 and the time it was given.
            send(0x84, new byte[]{(byte) 0x94, 0, frame[5], frame[6], frame[7], frame[8]});
        } else if (cmd == 0x04 && sub == 0x20) {
            // Authorized page codes in two packets, the last one of type 1: codes 1-20, 21-30.
            send(0x84, authorizeCodes(0, 1, 20));
            send(0x84, authorizeCodes(1, 21, 30));
        } else if (cmd == 0x40) {
            send(0xC0, new byte[]{0});
        }
    }

    /** Name (0-11), model (27-39), protocol version (41), device type (42-49). */
    private byte[] penInfo() {
        byte[] payload = new byte[51];
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(nameBytes, 0, payload, 0, Math.min(12, nameBytes.length));
        byte[] model = "PEN-STAND-IN".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(model, 0, payload, 27, model.length);
        payload[41] = PROTOCOL_VERSION;
        payload[42] = 'H';
        return payload;
    }

    private static byte[] authorizeCodes(int packetType, int start, int end) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(0xA0);
        payload.write(packetType);
        payload.write(packetType + 1);
        payload.write(2);
        put(payload, start, 4);
        put(payload, end, 4);
        return payload.toByteArray();
    }

    /**
     * Sends one frame, split into notifications of at most notificationSize bytes, from the main
     * thread: answers may be made on the SDK's worker threads.
     */
    private void send(int cmd, byte[] payload) {
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) payload.length;
        frame[2] = (byte) cmd;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 1] = 0x0A;
        main.post(() -> {
            for (int from = 0; from < frame.length; from += notificationSize) {
                link.accept(Arrays.copyOfRange(frame, from, Math.min(from + notificationSize, frame.length)));
            }
        });
    }

    private void notifyHost(byte[] value) {
        host.onCharacteristicChanged(gatt, notify, value);
    }

    /** Little-endian. */
    private static void put(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }
}
