/*
 * Collects pen stroke points that arrive over BLE into StrokeInfo objects, and writes them and the
 * raw packets to external storage. Files go under a directory built from the app package name,
 * DIR_ROOT, a per-device folder and a timestamp folder. setBlePenConnectInfo must run before
 * addOriginData writes anything, because it sets blePenConnectInfo and DIR_BASE. createStrokeInfo
 * starts the noise and filter strokes, the createStrokeXYInfo methods append points to them, and
 * setStrokeInfo stamps sequence numbers and appends each stroke as one JSON line. A separate
 * report stroke is started by createStrokeInfoForReport, filled by setStrokeMoveInfo and measured
 * in setStrokeUpInfo to grow the connection's running stroke length.
 */
package com.lanritix.blepen.helper;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.clj.fastble.utils.HexUtil;
import com.lanritix.blepen.bean.BlePenInfo;
import com.lanritix.blepen.bean.base.StrokeInfo;
import com.lanritix.blepen.bean.base.StrokeXYInfo;
import com.lanritix.blepen.bean.data.BleOriginData;
import com.lanritix.blepen.bean.data.BlePenConnectInfo;
import com.lanritix.blepen.bean.data.OID_DOT_VAL;
import com.lanritix.blepen.decode.XYInfo;
import com.lanritix.blepen.format.DateFormatUtil;
import com.lanritix.blepen.format.GsonFactory;
import com.lanritix.blepen.interfaces.CallBack;
import com.lanritix.blepen.interfaces.OnBlePenInfoCallBack;
import com.lanritix.blepen.utils.AppExecutors;
import com.lanritix.blepen.utils.BleHCUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StrokeManager {
    public static final String TAG = "StrokeManager";
    public static volatile StrokeManager INSTANCE;
    public AppExecutors appExecutors;
    public Application context;
    /**
     * Stroke filled by createStrokeXYInfo(x, y, f, time); replaced by createStrokeInfo, nulled by
     * clear, and saved to FILE_STROKE_NOISE.
     */
    public StrokeInfo strokeInfoForNoise;
    /**
     * Stroke filled by createStrokeXYInfoForFilter; it has the same lifecycle as
     * strokeInfoForNoise and is saved to FILE_STROKE_FILTER.
     */
    public StrokeInfo strokeInfoForFilter;
    // 笔迹信息集合，一个笔迹一条记录
    public List<StrokeInfo> strokeInfos;

    // 笔迹信息，只保存坐标点，用于笔迹上报
    public StrokeInfo strokeInfoForReport;
    public List<StrokeInfo> strokeInfosReport;
    // 笔迹转向量对象
    public XYInfo xyInfo;
    /**
     * Copies of raw packets, added by addBleOriginData, written as hex lines by saveToLocal and
     * emptied by clear; created lazily, so it may be null before first use.
     */
    public List<BleOriginData> bleOriginDatas;

    /**
     * Most recently added packet copy, which is also the last element of bleOriginDatas.
     */
    public BleOriginData bleOriginData;
    // 笔连接信息
    public BlePenConnectInfo blePenConnectInfo;
    /**
     * 文件存储目录
     */
    public final String DIR_ROOT = "AppData";
    /**
     * Per-connection directory, ending in separators, set by setBlePenConnectInfo; empty until
     * then.
     */
    public String DIR_BASE = "";

    /**
     * 文件名称
     */
    public final String FILE_STROKE_ORIGIN = "1.raw";
    /**
     * Appended with one JSON StrokeInfo per line by saveStrokeInfo.
     */
    public final String FILE_STROKE_NOISE = "2.json";
    public final String FILE_STROKE_FILTER = "3.json";
    /**
     * Date pattern, down to milliseconds, used to name timestamp folders in setBlePenConnectInfo,
     * saveToLocal and getFilterFileName.
     */
    public final String pattern = "yyyy-MM-dd_HH:mm:ss:SSS";
    /**
     * Timestamp folder plus separator, appended by createFileDir; set by saveToLocal, and by
     * getFilterFileName when it is still empty.
     */
    public String dateString = "";
    /**
     * 0 means unset, and getFilterFileName then fetches the version from BleManagerHelper; it is
     * part of versioned file names, e.g. version 2 gives 2_V2.json.
     */
    public int protocolVersion = 0;

    /**
     * Double-checked locking: the volatile INSTANCE lets the unlocked first check see a fully
     * built object, and the second check inside the lock stops two threads that both saw null from
     * each creating a manager.
     */
    public static StrokeManager getInstance() {
        if (INSTANCE == null) {
            synchronized (StrokeManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StrokeManager();
                }
            }
        }
        return INSTANCE;
    }

    public StrokeManager() {
        this.appExecutors = new AppExecutors();
    }

    public AppExecutors getAppExecutors() {
        // Recreates the executors if the public field was set to null.
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        return appExecutors;
    }

    /**
     * Stores the Application whose package name getRootFilePath uses; if this is never called,
     * getRootFilePath falls back to HcBle's context.
     */
    public void init(Application context) {
        this.context = context;
    }

    /**
     * 保存原始数据
     *
     * @param bytes
     */
    public void addOriginData(final byte[] bytes) {
        // Empty packets are dropped, and nothing is logged before setBlePenConnectInfo has set the
        // connection info and DIR_BASE.
        if (bytes == null || bytes.length == 0) {
            return;
        }
        if (blePenConnectInfo == null) {
            return;
        }
        // Runs on the disk executor; bytes is read later on that thread, so the caller must not
        // reuse the array.
        getAppExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Uses the three-argument overload, so hex text from successive packets is
                // appended with no line break between them.
                saveFileToLocal(HexUtil.formatHexString(bytes), DIR_BASE, FILE_STROKE_ORIGIN);
            }
        });
    }

    public void addBleOriginData(BleOriginData data) {
        if (data == null) {
            return;
        }
        if (bleOriginDatas == null) {
            bleOriginDatas = new ArrayList<>();
        }
        // Copies the byte list so that later changes to data.byteList do not alter the stored
        // packet; a null byteList throws NullPointerException here.
        BleOriginData tempBleOriginData = new BleOriginData();
        tempBleOriginData.byteList = new ArrayList<>(data.byteList);
        bleOriginData = tempBleOriginData;
        bleOriginDatas.add(bleOriginData);
    }

    public BleOriginData getBleOriginData() {
        return bleOriginData;
    }

    public List<BleOriginData> getBleOriginDatas() {
        if (bleOriginDatas == null) {
            bleOriginDatas = new ArrayList<>();
        }
        return bleOriginDatas;
    }

    private void saveOriginByteData() {

    }

    public String bleOriginDataToString(List<BleOriginData> list) {
        if (list == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            byte[] bytes = new byte[list.get(i).byteList.size()];
            for (int j = 0; j < list.get(i).byteList.size(); j++) {
                bytes[j] = list.get(i).byteList.get(j);
            }
            // Splits the hex text into two-character groups and prefixes each with 0x, e.g. "1234"
            // becomes "0x12 0x34 " with a trailing space; packets are joined by newlines.
            String value = HexUtil.formatHexString(bytes).replaceAll("(.{2})", "0x$1 ");
            if (i != 0) {
                stringBuilder.append("\n");
            }
            stringBuilder.append(value);

        }
        return stringBuilder.toString();
    }

    /**
     * 存储笔迹信息
     *
     * @param penStrokeSeq
     * @param strokeSequence
     */
    public void setStrokeInfo(int penStrokeSeq,
                              int strokeSequence) {
        // Both working strokes get the same sequence numbers and are appended to their own files;
        // a null or empty stroke is skipped on its own.
        saveStrokeInfo(strokeInfoForNoise, penStrokeSeq, strokeSequence, FILE_STROKE_NOISE);
        saveStrokeInfo(strokeInfoForFilter, penStrokeSeq, strokeSequence, FILE_STROKE_FILTER);
    }

    /**
     * 保存笔迹信息到本地
     *
     * @param strokeInfo
     * @param penStrokeSeq
     * @param strokeSequence
     * @param fileName
     */
    private void saveStrokeInfo(final StrokeInfo strokeInfo,
                                int penStrokeSeq,
                                int strokeSequence,
                                final String fileName) {
        // 笔迹为空或没有点时不保存
        if (strokeInfo == null) {
            return;
        }
        // Sequence numbers are set even when the stroke has no points and is then not saved.
        strokeInfo.setPenStrokeSeq(penStrokeSeq);
        strokeInfo.setStrokeSequence(strokeSequence);
        if (strokeInfo.getDotArray().size() == 0) {
            return;
        }

        // Saving happens only when HcBle's parameter config allows it; the JSON is built on the
        // calling thread so it reflects the stroke as it is now, and only the write runs on the
        // disk executor.
        if (HcBle.getInstance().getParameterConfig().isSaveStrokeData()) {
            final String data = GsonFactory.getGson().toJson(strokeInfo);
            getAppExecutors().diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    // true appends a line separator, so the file holds one JSON object per line.
                    saveFileToLocal(data, DIR_BASE, fileName, true);
                }
            });
        }
    }

    /**
     * 创建笔迹信息和笔xy信息
     *
     * @param startTimeS
     * @param startTimeMS
     * @param numberHistoryStroke
     */
    public void createStrokeInfo(long startTimeS, long startTimeMS, long numberHistoryStroke) {
        // Replaces both working strokes and discards any unsaved points; startTimeMS is passed
        // before startTimeS, the reverse of this method's parameter order, and numberHistoryStroke
        // is not stored.
        strokeInfoForNoise = new StrokeInfo(startTimeMS, startTimeS);
        strokeInfoForFilter = new StrokeInfo(startTimeMS, startTimeS);
    }

    /**
     * 创建笔迹信息和笔xy信息 用于离线笔划上报
     *
     * @param startTimeS
     * @param startTimeMS
     * @param numberHistoryStroke
     */
    public void createStrokeInfoForReport(long startTimeS, long startTimeMS, long numberHistoryStroke) {
        strokeInfoForReport = new StrokeInfo(startTimeMS, startTimeS);
        // Keeps the report stroke empty at its start. The cast keeps only the low 32 bits of
        // numberHistoryStroke.
        strokeInfoForReport.getDotArray().clear();
        strokeInfoForReport.setNumberHistoryStroke((int) numberHistoryStroke);
    }

    /**
     * 创建笔迹对象信息
     */
    public void createStrokeXYInfo(int x, int y, int f, int time) {
        // 调用存储Noise 笔迹的方法
        createStrokeXYInfo(strokeInfoForNoise, x, y, f, time);
    }

    /**
     * 创建笔迹对象信息
     */
    public void createStrokeXYInfoForFilter(int x, int y, int f, int time) {
        // 调用存储Filter 笔迹的方法
        createStrokeXYInfo(strokeInfoForFilter, x, y, f, time);
    }

    /**
     * 创建笔迹对象
     *
     * @param s
     * @param x
     * @param y
     * @param f
     * @param time
     */
    private void createStrokeXYInfo(StrokeInfo s, int x, int y, int f, int time) {
        // Points given before createStrokeInfo, or after clear, are dropped silently.
        if (s == null) {
            return;
        }
        // 将x轴，y轴，力度，时间信息存储到StrokeInfo容器对象中,就是点阵坐标点的信息
        s.getDotArray().add(new StrokeXYInfo(x, y, f, time));
    }

    /**
     * 笔迹上报  存储笔迹点
     */
    public void setStrokeMoveInfo(int x, int y, int f, int time) {
        // Points are dropped until createStrokeInfoForReport has run.
        if (strokeInfoForReport == null) {
            return;
        }
        // 将x轴，y轴，力度，时间信息存储到StrokeInfo容器对象中,就是点阵坐标点的信息
        strokeInfoForReport.getDotArray().add(new StrokeXYInfo(x, y, f, time));
    }

    /**
     * 笔迹上报  存储笔迹结束
     */
    public void setStrokeUpInfo(final int pointNum, int strokeSequence, long time) {
        // The sequence fields are stamped before the connection check below, so they are set even
        // when no length is added.
        if (strokeInfoForReport == null) {
            return;
        }
        // 点数
        strokeInfoForReport.setPenStrokeSeq(pointNum);
        // 序列
        strokeInfoForReport.setStrokeSequence(strokeSequence);

        // Without connection info there is no running total to add to.
        if (BleManagerHelper.getInstance().getBlePenConnectInfo() == null) {
            return;
        }
        // 存储xy坐标信息的总长度
        double totalStrokeLength = BleManagerHelper.getInstance().getBlePenConnectInfo().getStrokeLength();
        // 单个笔迹长度
        double strokeLength = 0;
        // Snapshot of the points, so the callback below works on a fixed list even if more points
        // are appended later.
        final List<StrokeXYInfo> strokeXYInfoList = new ArrayList<>(strokeInfoForReport.getDotArray());
        double y_opx = 1.9049999713897705;
        // Sums the lengths of consecutive point pairs, each divided by 32 and multiplied by y_opx;
        // n points give n-1 segments, and fewer than two give 0. E.g. (0,0) to (32,0): distance
        // 32, 32/32 = 1, times y_opx gives about 1.905.
        for (int i = 0; i < strokeXYInfoList.size(); i++) {
            StrokeXYInfo s1 = strokeXYInfoList.get(i);
            // Stops at the last point, which has no successor.
            if (i + 1 >= strokeXYInfoList.size()) {
                break;
            }
            StrokeXYInfo s2 = strokeXYInfoList.get(i + 1);
            // 把坐标点要的长度进行累加
            strokeLength += (getDistance(s1, s2) / 32) * y_opx;
        }
        // 计算的长度合计：strokeLength
        totalStrokeLength += strokeLength;
        // The new total, passed through BleHCUtil.getDouble2, replaces the stored one, so the
        // length keeps growing over the connection.
        double dis = BleHCUtil.getInstance().getDouble2(totalStrokeLength);
        BleManagerHelper.getInstance().getBlePenConnectInfo().setStrokeLength(dis);

        // 得到笔迹长度后  再计算笔迹速度
        if (strokeLength < 3) {
            return;
        }

        BleManagerHelper.getInstance().getBlePenInfo(new OnBlePenInfoCallBack() {
            @Override
            public void onGetBlePenInfo(BlePenInfo blePenInfo) {
                double strokeSpeed;
                // The divisor is pointNum for device types containing H (in any case), otherwise
                // two thirds of pointNum. E.g. 30 points with pointNum 15 give 30/15 = 2 for an H
                // device and 30/10 = 3 otherwise; pointNum 0 gives Infinity, not an exception.
                if (blePenInfo.getDeviceType().toUpperCase().contains("H")) {
                    // 速度：坐标点数 / 笔画点数
                    strokeSpeed = (double) pointNum;
                } else {
                    strokeSpeed = (double) pointNum * 2 / 3;
                }
                strokeSpeed = (double) strokeXYInfoList.size() / strokeSpeed;
                strokeSpeed = BleHCUtil.getInstance().getDouble2(strokeSpeed);
            }
        });
    }

    /**
     * 计算两点之间的距离
     *
     * @param s
     * @param s2
     * @return
     */
    private double getDistance(StrokeXYInfo s, StrokeXYInfo s2) {
        // Euclidean distance rounded half-up to two decimals through BigDecimal, e.g. (0,0) to
        // (1,1) gives 1.41421… and then 1.41; a null point gives 0.
        if (s == null || s2 == null) {
            return 0;
        }
        double distance = Math.sqrt((Math.abs(s2.getX() - s.getX())) * Math.abs((s2.getX() - s.getX())) + ((Math.abs(s2.getY() - s.getY()) * (Math.abs(s2.getY() - s.getY())))));
        BigDecimal b = BigDecimal.valueOf(distance);
        distance = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return distance;
    }

    /**
     * 计算两点之间的距离
     *
     * @param s
     * @param s2
     * @return
     */
    private double getDistance(XYInfo s, XYInfo s2) {
        // Same computation as the StrokeXYInfo overload, for XYInfo points.
        if (s == null || s2 == null) {
            return 0;
        }
        double distance = Math.sqrt((Math.abs(s2.getX() - s.getX())) * Math.abs((s2.getX() - s.getX())) + ((Math.abs(s2.getY() - s.getY()) * (Math.abs(s2.getY() - s.getY())))));
        BigDecimal b = BigDecimal.valueOf(distance);
        distance = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return distance;
    }

    /**
     * 写的距离
     *
     * @param list
     * @return
     */
    public float getWriteDistance(List<OID_DOT_VAL> list) {
        float distance;
        // Uses only the first and last dots and returns the larger of the x and y spans, not the
        // path length, e.g. (0,0) to (3,4) gives 4; a null list throws NullPointerException.
        if (list.size() == 0) {
            distance = 0;
        } else {
            OID_DOT_VAL start = list.get(0);
            OID_DOT_VAL end = list.get(list.size() - 1);
            float x = Math.abs(end.getX_val() - start.getX_val());
            float y = Math.abs(end.getY_val() - start.getY_val());
            distance = Math.max(x, y);
        }
        return distance;
    }

    /**
     * 根据本地文件解析笔迹点信息
     *
     * @param dataString
     */
    public List<StrokeInfo> getStrokeListToRawData(String dataString) {
        List<StrokeInfo> strokeInfoList = new ArrayList<>();
        try {
            // One JSON StrokeInfo per line; if a line fails to parse, the exception is printed and
            // the strokes parsed so far are returned, and a null dataString gives an empty list.
            String[] data = dataString.split("\n");
            for (int i = 0; i < data.length; i++) {
                StrokeInfo s = GsonFactory.getGson().fromJson(data[i], StrokeInfo.class);
                strokeInfoList.add(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strokeInfoList;
    }

    /**
     * 笔迹点集合转string
     *
     * @param strokeInfos
     * @return
     */
    public String strokeListToRawData(List<StrokeInfo> strokeInfos) {
        StringBuilder stringBuilder = new StringBuilder();
        // Inverse of getStrokeListToRawData: one JSON line per stroke joined by "\n" with no
        // trailing newline; null or empty input gives "".
        if (strokeInfos == null || strokeInfos.size() == 0) {
            return "";
        }
        for (int i = 0; i < strokeInfos.size(); i++) {
            StrokeInfo s = strokeInfos.get(i);
            if (i != 0) {
                stringBuilder.append("\n");
            }
            stringBuilder.append(GsonFactory.getGson().toJson(s));
        }
        return stringBuilder.toString();
    }

    /**
     * 保存到本地
     *
     * @param callBack
     */
    public void saveToLocal(final String DIR_BASE, final CallBack callBack) {
        // With no strokes, nothing is written and the callback is never called; the DIR_BASE
        // parameter hides the field of the same name.
        if (strokeInfos == null || strokeInfos.size() == 0) {
            return;
        }
        // strokeInfos and bleOriginDatas are read later on the disk thread, so changes made in the
        // meantime, e.g. by clear, affect what is written.
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // A new timestamp folder for each save; because createFileDir appends dateString,
                // both files land in it, and getFilterFileName later reuses it.
                dateString = DateFormatUtil.getDate(pattern, System.currentTimeMillis()) + File.separator;
                // 2.数据
                String path = "2_V" + protocolVersion + ".json";
                boolean saved = saveFileContent(strokeListToRawData(strokeInfos), DIR_BASE, path);
                if (bleOriginDatas != null && bleOriginDatas.size() > 0) {
                    // 1.原始数据
                    String pathOrigin = "1_V" + protocolVersion + ".raw";
                    // &= keeps false once any write fails, e.g. strokes saved but raw data failed
                    // gives false; the raw file is skipped when there are no packets.
                    saved &= saveFileContent(bleOriginDataToString(bleOriginDatas), DIR_BASE, pathOrigin);
                }
                if (callBack == null) {
                    return;
                }
                // Reports on the main thread whether every write succeeded.
                final boolean result = saved;
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(result);
                    }
                });
            }
        });
    }

    /**
     * 获取文件过滤名称
     *
     * @param DIR_BASE
     * @return
     */
    public String getFilterFileName(String DIR_BASE) {
        // Fills dateString only when no save has set it yet, and returns only a file name, e.g.
        // 3_V2.json for version 2.
        if (TextUtils.isEmpty(dateString)) {
            this.dateString = DateFormatUtil.getDate(pattern, System.currentTimeMillis()) + File.separator;
        }
        if (protocolVersion == 0) {
            // The version is queried only while it is still 0.
            protocolVersion = BleManagerHelper.getInstance().getProtocolVersionInfo().getProtocolVersion();
        }
        return "3_V" + protocolVersion + ".json";
    }

    /**
     * 保存文件内容
     *
     * @param dataString
     * @param DIR_BASE
     * @param fileName
     */
    public boolean saveFileContent(String dataString, String DIR_BASE, String fileName) {
        // Overwrites the file in root/DIR_BASE/dateString using GBK. Errors are printed, not
        // thrown, and false is returned.
        String filePath = createFileDir(DIR_BASE);
        // createFileDir's path ends in a separator, so the name is appended directly.
        File file = new File(filePath + fileName);
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            // 写入数据使用gbk编码
            fos.write(dataString.getBytes("gbk"));
            fos.flush();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closes the stream if an exception was thrown before the close inside try.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public String getRootFilePath(String fileName) {
        if (context == null) {
            context = HcBle.getInstance().getContext();
        }
        // Builds external storage / package name / DIR_ROOT / fileName with a trailing separator;
        // fileName is used as a folder name here, such as a device name.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getPackageName() + File.separator + DIR_ROOT + File.separator + fileName + File.separator;
    }

    public String createFileDir(String fileName) {
        File file;
        // An empty dateString puts files directly in the fileName folder.
        String filePath = getRootFilePath(fileName) + dateString;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filePath;
    }

    public void clear() {
        // Drops the working strokes and empties the lists, but keeps the report stroke, connection
        // info, DIR_BASE and dateString.
        strokeInfoForNoise = null;
        strokeInfoForFilter = null;
        if (strokeInfos != null) {
            strokeInfos.clear();
        }
        if (bleOriginDatas != null) {
            bleOriginDatas.clear();
        }
    }

    /**
     * 保存文件（覆盖写入）
     *
     * @param dataString 需要保存的内容
     * @param DIR_BASE   文件路径目录
     * @param fileName   文件名
     * @param callBack   保存结果回调
     */
    public void saveFileToLocal(String dataString, String DIR_BASE, String fileName, CallBack callBack) {
        FileOutputStream out = null;
        try {
            // Unlike the two appending overloads, this one overwrites, skips the permission check
            // and takes no lock; the callback runs on the calling thread.
            File mBase = new File(DIR_BASE);
            if (!mBase.exists()) {
                mBase.mkdirs();
            }
            // Plain concatenation, so DIR_BASE needs a trailing separator.
            File file = new File(DIR_BASE + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            out.write(dataString.getBytes("gbk"));
            out.flush();
            out.close();
            if (callBack != null) {
                callBack.callBack(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.callBack(false);
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 保存文件
     *
     * @param dataString 需要保存的内容
     * @param DIR_BASE   文件路径目录
     * @param fileName   文件名
     */
    synchronized public void saveFileToLocal(String dataString, String DIR_BASE, String fileName) {
        // false appends with no line separator.
        saveFileToLocal(dataString, DIR_BASE, fileName, false);
    }

    /**
     * 保存文件
     *
     * @param dataString     需要保存的内容
     * @param DIR_BASE       文件路径目录
     * @param fileName       文件名
     * @param newlineSymbols 自动换行符号
     */
    synchronized public void saveFileToLocal(String dataString, String DIR_BASE, String fileName, boolean newlineSymbols) {
        // Without WRITE_EXTERNAL_STORAGE the write is dropped silently; this overload and the
        // three-argument one lock the instance, so writes from the disk executor do not
        // interleave.
        if (ContextCompat.checkSelfPermission(HcBle.getInstance().getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FileOutputStream out = null;
        try {
            File mBase = new File(DIR_BASE);
            if (!mBase.exists()) {
                mBase.mkdirs();
            }
            File file = new File(DIR_BASE + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Append mode keeps the existing content.
            out = new FileOutputStream(file, true);
            out.write(dataString.getBytes("gbk"));
            if (newlineSymbols) {
                // Ends the entry with the platform line separator, so each call adds one line.
                out.write(System.getProperty("line.separator").getBytes());
            }
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public StrokeInfo getStrokeInfoForNoise() {
        return strokeInfoForNoise;
    }

    public String getDIR_BASE() {
        return DIR_BASE;
    }

    public void setBlePenConnectInfo(BlePenConnectInfo blePenConnectInfo) {
        if (blePenConnectInfo == null) {
            return;
        }
        this.blePenConnectInfo = blePenConnectInfo;
        // The folder comes from the connect start time, not from the current time, so all of this
        // connection's files share one directory; a null argument leaves everything unchanged.
        String dateDir = DateFormatUtil.getDate(pattern, blePenConnectInfo.getConnectStartTime()) + File.separator;
        this.DIR_BASE = getRootFilePath(blePenConnectInfo.getDeviceName()) + dateDir + File.separator;
    }

    public void setProtocolVersion(int protocolVersion) {
        // A nonzero value stops getFilterFileName from querying BleManagerHelper.
        this.protocolVersion = protocolVersion;
    }

    public void setStrokeInfoUp(int penStrokeSeq,
                                int strokeSequence) {
        // Only stamps the noise stroke and does not save it; it throws NullPointerException if
        // createStrokeInfo has not run since the last clear.
        strokeInfoForNoise.setPenStrokeSeq(penStrokeSeq);
        strokeInfoForNoise.setStrokeSequence(strokeSequence);
    }
}
