package com.torvanor.blepensdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.lanritix.blepen.PenStandIn;
import com.lanritix.blepen.bean.BleStartData;
import com.lanritix.blepen.decode.PaperXYInfo;
import com.lanritix.blepen.exception.AccountVaildateException;
import com.lanritix.blepen.exception.UnSupportedPaperSpecException;
import com.lanritix.blepen.helper.BleManagerHelper;
import com.lanritix.blepen.helper.BlePenDataHelper;
import com.lanritix.blepen.helper.CmdManager;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.OnGetBleDataCallBack;
import com.torvanor.blepensdk.bean.BleDeviceBrand;
import com.torvanor.blepensdk.bean.BleWriteInfo;
import com.torvanor.blepensdk.bean.MCBleDevice;
import com.torvanor.blepensdk.listener.OnBleConnectListener;
import com.torvanor.blepensdk.listener.OnBleDeviceScanListener;
import com.torvanor.blepensdk.listener.OnBleWriteListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pen stack as the app joins it: scan and connect through MCSDKManagerHelper, the SDK and the
 * FastBle replacement, against a pen stand-in. Pen data is not validated in tests (nothing passes
 * CertificateManager's gate), so tests that need the pen's bytes hand them in behind the gate, at
 * the frame parser (HcBle's ThreadReceiver). A plain Application: GrowNoteApplication is not in
 * the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MCSDKManagerHelperTest {

    private static final String NAME = "AB12CD_34EF56";
    private static final String MAC = "00:11:22:33:44:55";
    /** {x, y, force}: page cells (10, 20), (11, 20), (12, 21) of an A4 page. */
    private static final int[][] DOTS = {{320, 640, 500}, {352, 640, 520}, {384, 672, 540}};

    private Application app;
    private PenStandIn pen;
    /** What the app's OnGetBleDataCallBack received: "down", PaperXYInfo, "up" or exceptions. */
    private final List<Object> events = new ArrayList<>();
    private final List<MCBleDevice> found = new ArrayList<>();
    private final List<BleWriteInfo> moves = new ArrayList<>();
    private final List<List<BleWriteInfo>> strokes = new ArrayList<>();
    private int downs;
    private boolean connected;

    @Before
    public void setUp() throws Exception {
        // The pen stack keeps its state in singletons; each test starts it anew on its own app.
        Field helper = MCSDKManagerHelper.class.getDeclaredField("mInstance");
        helper.setAccessible(true);
        helper.set(null, null);
        HcBle.INSTANCE = null;
        HcBle.context = null;
        BleManagerHelper.INSTANCE = null;
        BleManagerHelper.context = null;
        BlePenDataHelper.blePenDataHelper = null;
        CmdManager.INSTANCE = null;
        BleManager.getInstance().destroy();
        app = RuntimeEnvironment.getApplication();
        pen = new PenStandIn(app, NAME, MAC);
        // As MCSDKApi.init starts the stack, less the BBB link and the paper service registration.
        MCSDKManagerHelper.getInstance().init(app);
        HcBle.getInstance().init(app);
        MCSDKManagerHelper.getInstance().setRoleType(48);
        MCSDKManagerHelper.getInstance().setOnBleWriteListener(new OnBleWriteListener() {
            @Override
            public void onWriteDown() {
                downs++;
            }

            @Override
            public void onWriteMove(BleWriteInfo bleWriteInfo) {
                moves.add(bleWriteInfo);
            }

            @Override
            public void onWriteUp(List<BleWriteInfo> writeInfoList) {
                strokes.add(writeInfoList);
            }
        });
    }

    @Test
    public void scanFindsThePenAndReportsItToTheScanListener() {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(headset).setName("Headset");
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(headset, null, -60, 0));
        scan();

        assertEquals(1, found.size());
        assertEquals(MAC, found.get(0).getDeviceId());
        assertEquals(NAME, found.get(0).getName());
        assertEquals(BleDeviceBrand.LANRITIX, found.get(0).getBleDeviceBrand());
    }

    @Test
    public void connectSendsTheConnectCommandsAndTakesThePenInfoReply() {
        penBehindGate();
        connect();
        runUntil(() -> pen.commands.size() >= 4);

        assertTrue(MCSDKManagerHelper.getInstance().isConnect());
        assertArrayEquals(new byte[]{(byte) 0xA5, 0, 0x01, 0, 0x0A}, pen.commands.get(0));
        // The pen info reply says protocol 2: activation time, authorize codes, then the time.
        assertEquals(2, BleManagerHelper.getInstance().getBlePenInfoBack().getProtocolVersion());
        long activation = (pen.commands.get(1)[5] & 0xFFL) | (pen.commands.get(1)[6] & 0xFFL) << 8
                | (pen.commands.get(1)[7] & 0xFFL) << 16 | (pen.commands.get(1)[8] & 0xFFL) << 24;
        assertEquals(0x14, pen.commands.get(1)[4]);
        assertEquals(System.currentTimeMillis() / 1000, activation, 60);
        assertArrayEquals(new byte[]{(byte) 0xA5, 1, 0x04, 0, 0x20, 0x0A}, pen.commands.get(2));
        assertArrayEquals(new byte[]{(byte) 0xA5, 0, 0x40, 0, 0x0A}, pen.commands.get(3));
    }

    @Test
    public void strokeIsDroppedAtTheGateWhileDataIsNotValidated() {
        connect();
        recordEvents();
        // The pen info reply comes in three notifications (56 bytes); the gate drops each.
        runUntil(() -> events.size() >= 3);
        pen.sendStroke(1, DOTS);
        // Five more: the 22-byte pen-down and the 24-byte move frame take two each.
        runUntil(() -> events.size() >= 8);

        for (Object event : events) {
            assertTrue(String.valueOf(event), event instanceof AccountVaildateException);
        }
        assertTrue(moves.isEmpty());
        assertTrue(strokes.isEmpty());
    }

    @Test
    public void strokeFramesBehindTheGateBecomeEventsAndDecodedPoints() {
        penBehindGate();
        connect();
        recordEvents();
        pen.sendStroke(1, DOTS);
        runUntil(() -> strokes.size() == 1);

        assertEquals("down", events.get(0));
        assertEquals("up", events.get(events.size() - 1));
        PaperXYInfo first = (PaperXYInfo) events.get(1);
        assertEquals(1, first.getXyInfo().getPage());
        assertEquals(500, first.getXyInfo().getPressureValue());
        assertPoint(strokes.get(0).get(0));
        assertEquals(strokes.get(0), moves);
    }

    @Test
    public void frameSplitAcrossNotificationsIsReassembled() {
        penBehindGate();
        pen.setNotificationSize(3);
        connect();
        pen.sendStroke(1, DOTS);
        runUntil(() -> strokes.size() == 1);

        // The three dots, the last one again as the stroke's up point.
        assertEquals(4, strokes.get(0).size());
        assertPoint(strokes.get(0).get(0));
    }

    @Test
    public void pageCodeOutsideTheLocalPapersIsNotDecoded() {
        penBehindGate();
        connect();
        recordEvents();
        pen.sendStroke(31, DOTS);
        runUntil(() -> strokes.size() == 1);

        assertTrue(strokes.get(0).isEmpty());
        assertTrue(moves.isEmpty());
        assertTrue(events.contains("down"));
        assertTrue(events.stream().anyMatch(e -> e instanceof UnSupportedPaperSpecException));
    }

    @Test
    public void teachersPenDownOnATeachersPageReachesTheWriteListener() {
        penBehindGate();
        connect();
        MCSDKManagerHelper.getInstance().setRoleType(47);
        pen.penDown(4747);
        runUntil(() -> downs == 1);
    }

    /** Cell (10, 20) of A4 page 1: 10 × 1.905 mm across, 20 × 1.905 mm down. */
    private static void assertPoint(BleWriteInfo point) {
        assertEquals(1, point.getP());
        assertEquals(19.05f, point.getX(), 0.001f);
        assertEquals(38.1f, point.getY(), 0.001f);
        assertEquals(210f, point.getW(), 0);
        assertEquals(297f, point.getH(), 0);
        assertEquals(0.5f, point.getPs(), 0.001f);
    }

    private void scan() {
        MCSDKManagerHelper.getInstance().setBleDeviceScanListener(new OnBleDeviceScanListener() {
            @Override
            public void onBleScanStart() {
            }

            @Override
            public void onScaning(MCBleDevice bleDevice) {
                found.add(bleDevice);
            }

            @Override
            public void onBleScanFinish(List<MCBleDevice> bleDeviceList) {
            }
        });
        MCSDKManagerHelper.getInstance().scanBleDevice(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the pen's next advertisement
    }

    /** Scans and connects to the pen found; the SDK asks for the pen info 200 ms later. */
    private void connect() {
        scan();
        MCSDKManagerHelper.getInstance().connectBle(found.get(0), new OnBleConnectListener() {
            @Override
            public void onBleConnectStart() {
            }

            @Override
            public void onBleConnectSuccess() {
                connected = true;
            }

            @Override
            public void onBleConnectFail(String msg) {
            }

            @Override
            public void onBleDisConnect() {
            }
        });
        runUntil(() -> connected);
    }

    /** The pen's bytes enter at the frame parser instead of the GATT notification. */
    private void penBehindGate() {
        pen.setLink(bytes -> HcBle.getInstance().threadReceiver.setBleData(bytes));
    }

    /** Records the SDK's data events and passes them on to the app's callback. */
    private void recordEvents() {
        OnGetBleDataCallBack app = HcBle.getInstance().getOnGetBleDataCallBack();
        HcBle.getInstance().setOnGetBleDataCallBack(new OnGetBleDataCallBack() {
            @Override
            public void onWriteDownEvent(BleStartData bleStartData) {
                events.add("down");
                app.onWriteDownEvent(bleStartData);
            }

            @Override
            public void onWriteMoveEvent(PaperXYInfo paperXYInfo) {
                events.add(paperXYInfo);
                app.onWriteMoveEvent(paperXYInfo);
            }

            @Override
            public void onWriteUpEvent(int strokeCount, int pointCount, long duration, int mNowProgress) {
                events.add("up");
                app.onWriteUpEvent(strokeCount, pointCount, duration, mNowProgress);
            }

            @Override
            public void onPageFilter(boolean differentPaperCode, boolean differentChannelCode, List<PaperXYInfo> filtrationList) {
                app.onPageFilter(differentPaperCode, differentChannelCode, filtrationList);
            }

            @Override
            public void onExceptionEvent(Exception e) {
                events.add(e);
                app.onExceptionEvent(e);
            }
        });
    }

    /**
     * Runs the main looper in 1 ms steps while the SDK's worker threads parse, until done or 2 s of
     * looper time (less than the SDK's command timeout) have passed.
     */
    private void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out; events: " + events, done.getAsBoolean());
    }
}
