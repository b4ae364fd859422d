// Stand-in for a BBB smart pen, for tests on Robolectric's Bluetooth shadows: it advertises its
// name every 100 ms to the running scans while no host holds a connection, offers a GATT service
// with a write and a notify characteristic, shows itself connected to the phone while linked, and
// sends the pen events BluetoothLEService reads: "00 01" with 11-byte dots (flags, paper type,
// page, x, y in 0.1 mm, pressure) and "00 02" for pen up, one notification each.
package com.dalrilor.bpen;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.lanritix.blepen.PenStandIn;
import java.io.ByteArrayOutputStream;
import java.util.UUID;

public class BbbPenStandIn {

    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothManager manager;
    private final BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;

    /** Switches the adapter on and starts advertising the pen. */
    public BbbPenStandIn(Context context, String name, String mac) {
        manager = context.getSystemService(BluetoothManager.class);
        device = PenStandIn.advertise(context, name, mac, this::onConnect, () -> gatt);
    }

    /** One stroke on a page of the paper type ({x, y, pressure}, x and y in 0.1 mm), then pen up. */
    public void sendStroke(int page, int paperType, int[]... dots) {
        penMove(page, paperType, dots);
        penUp();
    }

    /** The pen writes the dots, the first one starting the stroke. */
    public void penMove(int page, int paperType, int[]... dots) {
        for (int i = 0; i < dots.length; i++) {
            ByteArrayOutputStream dot = new ByteArrayOutputStream();
            dot.write(0);
            dot.write(1);
            dot.write(i == 0 ? 1 : 0);
            dot.write(paperType);
            put(dot, page, 4);
            put(dot, dots[i][0], 2);
            put(dot, dots[i][1], 2);
            dot.write(dots[i][2]);
            send(dot.toByteArray());
        }
    }

    public void penUp() {
        send(new byte[] {0, 2});
    }

    /** Called by the shadow device when the host opens a GATT connection: accepts it. */
    private void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(newGatt).addDiscoverableService(service);
        shadowOf(newGatt).allowCharacteristicNotification(notify);
        shadowOf(manager).addDevice(BluetoothProfile.GATT_SERVER, BluetoothProfile.STATE_CONNECTED, device);
        main.post(() -> shadowOf(newGatt).notifyConnection(device.getAddress()));
    }

    private void send(byte[] value) {
        main.post(() -> shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, value));
    }

    /** Little-endian. */
    private static void put(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }
}
