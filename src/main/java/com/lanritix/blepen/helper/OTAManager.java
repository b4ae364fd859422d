/*
 * Drives a firmware update over BLE by loading an image from a file, a hex text or a byte list and
 * splitting it into 44-byte packets. It sends a start frame, then numbered data frames, then an
 * end frame to the connected device. Device replies reach otaUpdateInfo, which acts only while the
 * state is START: the first reply schedules packet 1, result 9 reports finish, result 10 schedules
 * the end frame, and any other result queues a resend of the index the device names. Each
 * successful packet write queues the next index until the image's last byte has gone out. Data and
 * end frames copy the 12-byte header that sendOtaStartData stores in byteSend, so the start frame
 * must be built first, and init must run before any send because it creates appExecutors.
 */
package com.lanritix.blepen.helper;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.ota.ENUM_OTASTATE;
import com.lanritix.blepen.bean.ota.OTAUpdateInfo;
import com.lanritix.blepen.format.DateFormatUtil;
import com.lanritix.blepen.interfaces.CallBack;
import com.lanritix.blepen.interfaces.OnOTAUpdateInfoCallBack;
import com.lanritix.blepen.interfaces.OnOTAUptateListener;
import com.lanritix.blepen.utils.AppExecutors;
import com.lanritix.blepen.utils.BleHCUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OTAManager implements OnOTAUpdateInfoCallBack {
    public String TAG = OTAManager.class.getSimpleName();
    /**
     * Payload bytes per data frame: packet n, numbered from 1, carries image bytes (n-1)*44 to
     * n*44-1, so packet_count is the image size divided by 44, rounded up.
     */
    public int PER_PACKET_PARA_SIZE = 44;
    public BleDevice bleDevice;
    public static volatile OTAManager INSTANCE;
    /**
     * Whole image to send; each otaUpdate call replaces it.
     */
    public List<Byte> bytesHex = new ArrayList<>();
    /**
     * Last start frame built; its first 12 bytes are the marker, length, two fixed bytes, six MAC
     * bytes and two check bytes, and they become the header of every data and end frame.
     */
    public List<Byte> byteSend = new ArrayList<>();
    public int packet_count = 0;
    /**
     * Last index passed to sendOtaUpdateData; start() resends from here once the data phase has
     * begun.
     */
    public int currentIndex = 0;
    /**
     * Every send path returns early unless this is START.
     */
    public ENUM_OTASTATE enumOtastate = ENUM_OTASTATE.PAUSE;
    /**
     * Stays false until the first data packet is sent; while it is false, otaUpdateInfo treats a
     * device reply as the go-ahead for packet 1.
     */
    public boolean isUpdating = false;
    /**
     * 16-byte result of the native MD5 call over the whole image; it is appended to the end frame.
     */
    public byte[] bytesDigest;//md5
    public Application application;
    public OnOTAUptateListener onOTAUptateListener;
    public String[] supportFileType = {".hex", ".bin"};
    public AppExecutors appExecutors;
    /**
     * Set when the device reports an unexpected result; checked sends stop while it is set, and
     * the unchecked resend clears it.
     */
    public boolean isError = false;
    public List<Integer> sendIndex = new ArrayList<>();
    /**
     * Set when the packet being built reaches the image's last byte, which stops the chain of
     * next-packet messages.
     */
    public boolean isFinished = false;
    /**
     * Set when the start frame is built; endTime is set on result 9, and both are only logged.
     */
    public long startTime;
    public long endTime;

    static {
        // Loads the library that backs the native MD5 method.
        System.loadLibrary("native-lib");
    }

    /**
     * Double-checked locking on the volatile field, so concurrent first callers still end up
     * sharing one instance.
     */
    public static OTAManager getInstance() {
        if (INSTANCE == null) {
            synchronized (OTAManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OTAManager();
                }
            }

        }
        return INSTANCE;

    }

    /**
     * Message 0 sends packet arg1 through the checked path and marks the data phase as begun;
     * message 1 resends arg1 while ignoring isError; message 2 sends the end frame. The
     * no-argument Handler uses the looper of the thread that constructs the manager.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    sendOtaUpdateData(msg.arg1);
                    break;
                case 1:
                    sendOtaUpdateData(msg.arg1, false);//判断当前请求指令与现在请求的指令相等
                    break;
                case 2:
                    sendOTAEndData();
                    break;
            }
        }
    };

    private boolean isEnabled() {
        // When the config flag is off, both otaUpdate variants report result 11 instead of
        // sending.
        boolean isOTA = ConfigManager.getInstance().appConfig.isUseOTA();
        if (!isOTA) {
            Log.w(TAG, "未开通OTA功能权限");
        }
        return isOTA;
    }

    /**
     * End frame: the header with byte 1 set to 0x18, check bytes from the native MD5 of the
     * 16-byte image digest, then those 16 digest bytes and the terminator 0x0A, 29 bytes in all.
     */
    private void sendOTAEndData() {
        if (enumOtastate != ENUM_OTASTATE.START) return;
        appExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // Needs byteSend to hold at least 12 bytes, so the start frame must have been
                // built.
                List<Byte> byteHeader = byteSend.subList(0, 12);//包含mac地址那一块
                List<Byte> byteToBle = new ArrayList<Byte>(byteHeader);
                byteToBle.set(1, (byte) 0x18);
                byte[] byteMD5End = new byte[16];
                byteMD5End = MD5(bytesDigest, bytesDigest.length, byteMD5End, true);
                BleHCUtil.getInstance().log(TAG, "byteMD5End: "
                        + HexUtil.formatHexString(byteMD5End, true));

                byteToBle.set(10, (byte) (byteMD5End[0] | 0xC0)); //高位取 1
                byteToBle.set(11, byteMD5End[1]);


                for (byte b : bytesDigest) {
                    byteToBle.add(b);
                }

                byteToBle.add((byte) 0x0A);//结束


                byte[] buff = new byte[byteToBle.size()];
                for (int i = 0; i < byteToBle.size(); i++) {
                    buff[i] = byteToBle.get(i);
                }
                // A successful write is only logged; a failed one is not reported here.
                BleManagerHelper.getInstance().writeData(buff, new CallBack() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        if (isSuccess) {
                            BleHCUtil.getInstance().log(TAG, "callBack: send finish");
                            BleHCUtil.getInstance().log(TAG, "finish: "
                                    + DateFormatUtil.getDate(System.currentTimeMillis()));
                        }

                    }
                });
            }
        });


    }

    /**
     * 发送开始Ota升级请求
     * 开始写入数据的时候，一共有几个包，拆包之后的参数的md5值，这些内容统一都是小端序/低位在前
     * <p>
     * bytesMd5 低位在前
     */
    private void sendOtaStartData() {
        // Start frame layout: A5, 0C, 03, 01, six MAC bytes, two check bytes, four packet-count
        // bytes and terminator 0A, 17 bytes in all.
        if (enumOtastate != ENUM_OTASTATE.START) return;
        appExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                startTime = System.currentTimeMillis();
                List<Byte> bytesToble = new ArrayList<>();
                byte[] bytesMac;
                // With no connected device nothing is sent, and byteSend keeps its previous
                // content.
                if (getBleDevice() == null) {
                    return;
                }
                // The MAC with its colons removed is parsed as hex, so twelve hex digits give the
                // six header bytes.
                String mac = getBleDevice().getMac().replace(":", "");
                bytesMac = HexUtil.hexStringToBytes(mac);
                BleHCUtil.getInstance().log(TAG, "otaUpdata:mac " + mac + "  " + packet_count);
                // 帧头A5
                bytesToble.add((byte) (0xA5));//开始符号
                bytesToble.add((byte) (0x0c));
                bytesToble.add((byte) (0x03));
                bytesToble.add((byte) (0x01));
                for (byte b : bytesMac) {
                    bytesToble.add(b);
                }
                byte[] bytesCount = new byte[4];
                // The count is written low byte first, so a count of 300 (0x12C) gives 2C 01 00
                // 00.
                bytesCount = BleHCUtil.getInstance().intToBytesLittle(packet_count);
                BleHCUtil.getInstance().log(TAG, "count: " + HexUtil.formatHexString(bytesCount, true));


                byte[] bytesMd5 = new byte[16];
                // Check bytes come from the native MD5 call over the four count bytes, not over
                // the image.
                bytesMd5 = MD5(bytesCount, bytesCount.length, bytesMd5, true);
                BleHCUtil.getInstance().log(TAG, "bytesMd5: "
                        + HexUtil.formatHexString(bytesMd5, true));//小端序，低位在前，注意

                // Masking with 0x3F clears the top two bits, which is the start-frame pattern.
                byte H = (byte) (bytesMd5[0] & 0x3F);//高位定为00
                byte L = (bytesMd5[1]);
                bytesToble.add(H);
                bytesToble.add(L);
                BleHCUtil.getInstance().log(TAG, "sendOtaStartData: " + packet_count);
                for (byte b : bytesCount) {
                    bytesToble.add(b); // packet_count 小端序，
                }
                bytesToble.add((byte) (0x0A));//结束符号

                byte[] buffer = new byte[bytesToble.size()];
                for (int i = 0; i < bytesToble.size(); i++) {
                    buffer[i] = bytesToble.get(i);
                }
                BleManagerHelper.getInstance().writeData(buffer, new CallBack() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        // A failed write is reported to the listener as result 13.
                        if (!isSuccess) {
                            if (onOTAUptateListener == null) return;
                            onOTAUptateListener.onReady(new OTAUpdateInfo(13));
                        }
                    }
                });
                // Stored so later frames reuse bytes 0 to 11; the count and terminator after them
                // are not reused.
                byteSend = bytesToble;

            }
        });


    }

    public void cancel() {
        // Resetting the index and isUpdating makes the next start() send a fresh start frame
        // instead of resuming; bytesHex and packet_count are kept.
        enumOtastate = ENUM_OTASTATE.CANCEL;
        currentIndex = 0;
        isUpdating = false;
        isError = false;
        isSendErrorData = false;
    }

    public BleDevice getBleDevice() {
        // Fetched lazily only while the field is null; after that the cached device is returned
        // even if the connection changes.
        if (bleDevice == null) {
            bleDevice = BleManagerHelper.getInstance().getBleDeviceConnected();
        }
        return bleDevice;
    }

    public void init(Application application) {
        // Registers this manager as the receiver of device OTA replies and creates the executor
        // that every send path needs.
        this.application = application;
        bleDevice = BleManagerHelper.getInstance().getBleDeviceConnected();
        appExecutors = new AppExecutors();
        BlePenDataHelper.getInstance().setOnOTAUpdateInfoCallBack(this);

    }

    // 直接给一个文件进来吧
    public void otaUpdate(File file) {
        // A name containing ".bin" is read as raw bytes; any other name is parsed as hex text by
        // getFileHexContent.
        if (file.exists()) {
            //"bin", "hex"
            if (file.getName().contains(supportFileType[1])) {
                byte[] buffer = BleHCUtil.getInstance().getFileBinContent(file);
                List<Byte> bytesHex = new ArrayList<>();
                for (byte b : buffer) {
                    bytesHex.add(b);
                }
                otaUpdate(bytesHex);
            } else {
                otaUpdate(BleHCUtil.getInstance().getFileHexContent(file));
            }
        } else {
            Log.e(TAG, "otaUpdate: file not exists");
        }

    }

    /**
     * 这里有成功失败会回调过来。
     */
    @Override
    synchronized public void otaUpdateInfo(OTAUpdateInfo otaUpdateInfo) {
        // Synchronized on the same monitor as sendOtaUpdateData, so a reply and a packet send
        // never interleave their state changes.
        int result = otaUpdateInfo.getResult();
        int index = otaUpdateInfo.getIndex();
        BleHCUtil.getInstance().log(TAG, "otaUpdateInfo:result " + result + "  " + index);
        // Replies are ignored unless the state is START, so a paused or cancelled session drops
        // them.
        if (enumOtastate == ENUM_OTASTATE.START) {
            // First reply after the start frame: the listener gets it through onReady, and packet
            // 1 is scheduled one second later.
            if (!isUpdating) {
                if (onOTAUptateListener != null) {
                    onOTAUptateListener.onReady(otaUpdateInfo);
                }
                // 延迟后从第1包开始发送
                Message message = new Message();
                message.what = 0;
                message.arg1 = 1;
                handler.sendMessageDelayed(message, 1000);
                return;
            }
            // Result 9 ends the session for the listener; the timestamps are only logged.
            if (result == 9) {
                endTime = System.currentTimeMillis();
                String startTimeStr = DateFormatUtil.getDate(startTime);
                String endTimeStr = DateFormatUtil.getDate(endTime);
                if (onOTAUptateListener != null){
                    onOTAUptateListener.onFinish();
                }


                BleHCUtil.getInstance().log(TAG, "otaUpdateInfo: "
                        + startTimeStr + " .....>  "
                        + endTimeStr);
            } else if (result == 10) {
                // Result 10 schedules the end frame 100 ms later.
                handler.sendEmptyMessageDelayed(2, 100);
                return;
            } else {
                // Any other result sets isError and drops pending next-packet messages. If the
                // device names a positive index, that packet is resent after 100 ms through the
                // unchecked path, and isSendErrorData makes the in-flight checked write's callback
                // ignore its outcome.
                isError = true;
                handler.removeMessages(0);
                if (index <= 0) return;
                isSendErrorData = true;
                Message message = new Message();
                message.what = 1;
                message.arg1 = index;
                handler.sendMessageDelayed(message, 100);
            }

        }

    }

    public void setOnOTAUptateListener(OnOTAUptateListener onOTAUptateListener) {
        this.onOTAUptateListener = onOTAUptateListener;
    }

    public void setOtaUrl(String url) {
    }

    /**
     * Resumes at currentIndex if the data phase has begun; otherwise it rebuilds and sends the
     * start frame.
     */
    public void start() {
        enumOtastate = ENUM_OTASTATE.START;
        if (isUpdating) {
            sendOtaUpdateData(currentIndex);
        } else {
            sendOtaStartData();
        }
    }
    /**
     * True while a device-requested resend is pending; checked sends' write callbacks return early
     * while it is set.
     */
    public boolean isSendErrorData = false;

    /**
     * Checked entry point used by message 0 and start(); it also marks the data phase as begun.
     */
    private synchronized void sendOtaUpdateData(int index) {
        isUpdating = true;
        sendOtaUpdateData(index, true);
    }

    synchronized private void sendOtaUpdateData(int index, boolean check) {
        if (enumOtastate != ENUM_OTASTATE.START) {
            return;
        }
        // A checked send stops while isError is set; an unchecked resend clears it and carries on.
        if ((check && isError) ) {
            return;
        } else {
            isError = false;
        }
        currentIndex = index;
        // Percentage sent before this packet: index 150 of 300 gives 50.0, and index 1 of 300
        // gives about 0.33.
        float progress = ((float) index / packet_count) * 100;
        if (onOTAUptateListener != null) {
            onOTAUptateListener.onProgress(progress);
        }
        appExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                BleHCUtil.getInstance().log(TAG, "sendOtaUpdateData: " + index + " total " + packet_count + "   " + progress);
                // Indexes past packet_count build and send nothing.
                if (index > packet_count) {
                    return;
                }
                List<Byte> buff = byteSend.subList(0, 12);//包含mac地址那一块
                List<Byte> byteToBle = new ArrayList<>(buff);
                isFinished = false;
                byte[] intBytes = BleHCUtil.getInstance().intToBytesLittle(index);
                // Only the first three of the four index bytes are added, so bytes 12 to 14 of the
                // frame hold the packet number.
                for (int i = 0; i < intBytes.length - 1; i++) {
                    byteToBle.add(intBytes[i]);
                }
                List<Byte> payload = new ArrayList<>();
                // Copies this packet's slice, cut off at the image end: for a 100-byte image,
                // packet 3 copies bytes 88 to 99, 12 in all, and sets isFinished because byte 99
                // is the last.
                for (int i = (index - 1) * PER_PACKET_PARA_SIZE; i < bytesHex.size(); i++) {
                    if (i == (index) * PER_PACKET_PARA_SIZE) {
                        break;
                    }
                    if (i == bytesHex.size() - 1) {   //最后一个的时候有点特殊
                        isFinished = true;
                    }
                    payload.add(bytesHex.get(i));
                    byteToBle.add(bytesHex.get(i));
                }


                int size = payload.size();
                byte[] buffMd5 = new byte[size];
                for (int i = 0; i < payload.size(); i++) {
                    buffMd5[i] = payload.get(i);
                }
                // 总的长度
                byteToBle.set(1, (byte) (payload.size() + 11));
                byte[] byteMD5 = new byte[16];
                byteMD5 = MD5(buffMd5, size, byteMD5, true);
                // Check bytes come from the native MD5 of the payload; bit 7 is cleared and bit 6
                // is set, giving the data-frame pattern 01.
                byteToBle.set(10, (byte) ((byteMD5[0] & 0x7F) | 0x40)); //高位去 0
                byteToBle.set(11, byteMD5[1]);
                // Data frames end with 0x57, unlike the 0x0A of the start and end frames.
                byteToBle.add((byte) (0x57));//结束
                byte[] buffHex = new byte[byteToBle.size()];
                for (int i = 0; i < byteToBle.size(); i++) {
                    buffHex[i] = byteToBle.get(i);
                }
                // A one-element array lets the callback remember that a retry of this index is
                // already queued, so repeated failure callbacks for this write queue it only once.
                boolean[] isResendQueued = new boolean[]{false};
                BleManagerHelper.getInstance().writeData(buffHex, new CallBack() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        // While a device-requested resend is pending, a checked send's callback
                        // does nothing; the resend's own callback clears the flag and continues
                        // the chain.
                        if (check && isSendErrorData) {//接受到了错误情求，但是步骤还在执行
                            return;
                        }
                        isSendErrorData = false;
                        // Drops any queued packet message before queuing the next, so the checked
                        // chain advances from this write alone.
                        handler.removeMessages(0);
                        Message msg = new Message();
                        msg.what = 0;

                        if (isSuccess) {
                            // After the last packet nothing more is queued; the end frame follows
                            // only when the device replies with result 10.
                            if (!isFinished) {
                                msg.arg1 = index + 1;
                                handler.sendMessage(msg);
                            }


                        } else {
                            if (isResendQueued[0]) return;
                            // A failed write retries the same index at once.
                            msg.arg1 = index;
                            isResendQueued[0] = true;
                            handler.sendMessage(msg);
                        }


                    }
                });
            }
        });


    }

    public void pause() {
        // Only flips the state: pending messages still fire but return early, and start() later
        // resumes at currentIndex.
        enumOtastate = ENUM_OTASTATE.PAUSE;
    }

    /**
     * 显示消息
     */
    private void showMsg(String msg) {
        Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * hex文件字符串
     * <p>
     * hex文件 一行一行
     */
    public void otaUpdate(String otaUrlOrLocalFile) {
        // Text without ':' is rejected with result 12; when OTA is disabled the result is 11.
        if (otaUrlOrLocalFile.contains(":")) {
            if (isEnabled()) {
                enumOtastate = ENUM_OTASTATE.START;
                // Clears the previous image and error flags so a new session starts from the start
                // frame.
                bytesHex = new ArrayList<>();
                String[] datas = otaUrlOrLocalFile.split("\n");
                BleHCUtil.getInstance().log(TAG, "otaUpdata:datas " + datas.length);
                isUpdating = false;
                isError = false;
                isSendErrorData = false;
                for (int i = 0; i < datas.length; i++) {
                    // The text is split into lines; in each line every ':' is replaced by the
                    // literal "3a3a", and the line is parsed as hex, its bytes appended to the
                    // image.
                    for (byte b : HexUtil.hexStringToBytes(datas[i].replace(":", "3a3a"))) {
                        bytesHex.add(b);
                    }
                }
                // Rounds up: 100 bytes gives 2 full packets plus 1 partial, so 3; 88 bytes gives
                // exactly 2.
                packet_count = ((bytesHex.size()) / PER_PACKET_PARA_SIZE) + (
                        ((bytesHex.size()) % PER_PACKET_PARA_SIZE == 0) ? 0 : 1);

                BleHCUtil.getInstance().log(TAG, "otaUpdata: hex长度:" + packet_count + "  " + bytesHex.size());

                byte[] buffer = new byte[bytesHex.size()];
                byte[] byteDigest = new byte[16];
                for (int i = 0; i < bytesHex.size(); i++) {
                    buffer[i] = bytesHex.get(i);
                }
                // The digest over the whole image is kept for the end frame.
                bytesDigest = MD5(buffer, bytesHex.size(), byteDigest, true);
                BleHCUtil.getInstance().log(TAG, "otaUpdata: md5:" + HexUtil.formatHexString(bytesDigest));
                sendOtaStartData();
            } else {
                if (onOTAUptateListener == null) return;
                onOTAUptateListener.onReady(new OTAUpdateInfo(11));
            }
        } else {
            if (onOTAUptateListener == null) return;
            onOTAUptateListener.onReady(new OTAUpdateInfo(12));
        }


    }

    /**
     * hex文件 List<Byte)
     */
    public void otaUpdate(List<Byte> bytesHex) {

        if (isEnabled()) {
            enumOtastate = ENUM_OTASTATE.START;
            this.bytesHex = new ArrayList<>();
            // A null or empty list reports result 12, but by then the state is START and the
            // previous image has already been cleared.
            if (bytesHex == null || bytesHex.size() == 0) {
                if (onOTAUptateListener != null) {
                    onOTAUptateListener.onReady(new OTAUpdateInfo(12));
                }
                return;
            }
            isUpdating = false;
            isError = false;
            isSendErrorData = false;
            // Copies the elements, so later changes to the caller's list do not affect the
            // session.
            this.bytesHex.addAll(bytesHex);
            packet_count = ((this.bytesHex.size()) / PER_PACKET_PARA_SIZE) + (
                    ((this.bytesHex.size()) % PER_PACKET_PARA_SIZE == 0) ? 0 : 1);
            BleHCUtil.getInstance().log(TAG, "otaUpdata: hex长度:" + packet_count + "  " + this.bytesHex.size());
            byte[] byteHex = new byte[this.bytesHex.size()];
            byte[] byteDigest = new byte[16];
            for (int i = 0; i < this.bytesHex.size(); i++) {
                byteHex[i] = this.bytesHex.get(i);
            }
            bytesDigest = MD5(byteHex, this.bytesHex.size(), byteDigest, true);
            BleHCUtil.getInstance().log(TAG, "otaUpdata: md5:" + HexUtil.formatHexString(bytesDigest));
            sendOtaStartData();
        } else {
            if (onOTAUptateListener == null) return;
            onOTAUptateListener.onReady(new OTAUpdateInfo(11));
        }


    }

    /**
     * Takes the input bytes, the count to process, a 16-byte output array and a flag; every caller
     * uses the returned array.
     */
    private native byte[] MD5(byte[] data, int count, byte[] md5, boolean decrypt);
}
