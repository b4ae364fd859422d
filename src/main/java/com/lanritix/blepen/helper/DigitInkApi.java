/*
 * Turns pen dots into SVG ink through a native library and keeps one SVG text per page code.
 * writeDown starts a stroke, and writeMove buffers the dots that share the stroke's first page
 * code. It also renders a partial stroke every ten dots. writeUp renders the last partial segment
 * and then the whole stroke, whose paths are appended to that page's buffer in mpForSvg; a delayed
 * Handler message then reloads the page through Sharp. Each writeUp may also recalibrate the
 * pressure base from the pressures it has gathered. All state lives in one shared singleton, and
 * writeDown must run before any drawing because drawDigitInk reads bleStartData.
 */
package com.lanritix.blepen.helper;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lanritix.blepen.bean.BleStartData;
import com.lanritix.blepen.bean.data.OID_DOT_VAL;
import com.lanritix.blepen.bean.data.S_STROKE_TIME;
import com.lanritix.blepen.bean.digitink.AreaInfo;
import com.lanritix.blepen.bean.digitink.DIGITINK_STROKE;
import com.lanritix.blepen.bean.digitink.DigitInkInfo;
import com.lanritix.blepen.bean.digitink.DigitInkParameter;
import com.lanritix.blepen.bean.digitink.OptimizeLevelEnum;
import com.lanritix.blepen.bean.digitink.sharp.Sharp;
import com.lanritix.blepen.bean.digitink.sharp.SharpPicture;
import com.lanritix.blepen.decode.PaperInfo;
import com.lanritix.blepen.decode.PaperXYInfo;
import com.lanritix.blepen.decode.XYInfo;
import com.lanritix.blepen.interfaces.OnDigitInkListener;
import com.lanritix.blepen.interfaces.OnLoadSvgListener;
import com.lanritix.blepen.interfaces.OnPressureBaseChangeListener;
import com.lanritix.blepen.utils.AppExecutors;
import com.lanritix.blepen.utils.BleHCUtil;
import com.lanritix.blepen.utils.BleSPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DigitInkApi {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * object.
     */
    public static volatile DigitInkApi INSTANCE;

    public final String TAG = DigitInkApi.class.getSimpleName();
    public OnDigitInkListener onDigitInkListener;

    public OnLoadSvgListener onLoadSvgListener;

    //异步线程
    public AppExecutors appExecutors;

    public Application context;

    /**
     * Page size used until a paper or area size is applied; initSvgBaseStr also builds the SVG
     * canvas from it.
     */
    public DigitInkParameter digitInkParameter = new DigitInkParameter(148.0f, 210.0f);

    //当前优化等级参数
    public OptimizeLevelEnum optimizeLevelEnum = OptimizeLevelEnum.OPTIMIZE_MID_SPECIAL;
    /**
     * Passed to the native renderer on every call through digitInkStroke.
     */
    public int level = 100;

    //当前数字墨水片段
    public List<OID_DOT_VAL> oid_dot_vals = new ArrayList<>();
    /**
     * Trace with loadDotCount starting at 0: the first render fires on dot 11, then drawDigitInk
     * resets the count to 0 and the increment makes it 1, so later renders come every 10 dots (21,
     * 31, ...).
     */
    public final int SIZE_DOT_ADD = 10;
    /**
     * When the buffer reaches 300 dots, only the last SIZE_SAVE_DOT (20) are kept, which bounds
     * the work of each partial render.
     */
    public final int SIZE_LIMIT_COUNT = 300;
    public final int SIZE_SAVE_DOT = 20;
    public int loadDotCount = 0;

    public DIGITINK_STROKE digitInkStroke;
    public float strokeWidth = 2;
    public String strokeColor = "#000000";

    public String strSvgHead = "";
    public final String strSvgEnd = "</g></svg>";

    public int currentPage = 0;
    public int lastPage = 0;

    /**
     * Running dot number given to each new OID_DOT_VAL, reset per stroke by writeDown and
     * filterPageCode.
     */
    public int indexDot = 0;
    /**
     * Paths of the full strokes drawn on currentPage since the last initSvgBaseStr;
     * loadSvg(String, int) appends them onto SVG text loaded from outside.
     */
    public StringBuilder svgPath = new StringBuilder();


    public BleStartData bleStartData;

    /**
     * Pressures of every stroke since the last calibration, emptied by addPressureForCheck.
     */
    public List<Integer> pressures = new ArrayList<>();

    public float offsetX;
    public float offsetY;
    /**
     * Total writing distance, summed over strokes in currentCalculation, at which
     * calculationStroke recomputes the pressure base.
     */
    public final float LIMIT_CALCULATION_PRESSURE = 80.0f;
    public final float LIMIT_COUNT = 500;
    public float currentCalculation = 0.0f;
    /**
     * Every dot of the current stroke, including dots on other page codes. It holds the same
     * objects as oid_dot_vals, so the area offset applied in writeMove shows here too.
     */
    public List<OID_DOT_VAL> strokeInfos = new ArrayList<>();
    /**
     * Set by writeMove(PaperXYInfo) and cleared by writeUp, so a delayed reload that falls during
     * a stroke is skipped.
     */
    public boolean isWriting;
    public String svgBaseStr = "";

    /**
     * Page code to SVG text without the closing tags, so more paths can be appended;
     * getPageSvgContent adds strSvgEnd.
     */
    public Map<Integer, StringBuffer> mpForSvg = new HashMap<>();
    public AreaInfo areaInfo;

    /**
     * Created with no Looper argument, so it runs on the thread that created the singleton.
     * Message 0 comes from loadSvgUp.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isWriting) {
                return;
            }
            loadSvg();
        }
    };

    public OnPressureBaseChangeListener onPressureBaseChangeListener;
    public Sharp sharp;

    /**
     * Bucket size used by addPressureForCheck to group close pressures before taking the most
     * common one.
     */
    public int splitNumber = 100;

    /**
     * When false, calculationStroke returns at once and the pressure base never changes from
     * strokes.
     */
    public boolean needChangeBase = true;


    static {
        // Loaded when the class loads, so the native methods below are bound before any instance
        // calls them.
        System.loadLibrary("digitink-lib");
    }

    /**
     * Renders the given dots with the stroke's start time, and returns the result in a template
     * that carries the current width and color.
     */
    private native DIGITINK_STROKE digitInkInterface(List<OID_DOT_VAL> oid_dot_vals, boolean isFullDraw, S_STROKE_TIME strokeTime, DIGITINK_STROKE digitink_stroke, int level);

    /**
     * Pushes size and pressure settings into the native side; every Java-side change must pass
     * through here to take effect.
     */
    private native void digitInkParameterSet(DigitInkParameter digitInkParameter);

    public DigitInkApi() {
        initStrSvgHead();
        appExecutors = new AppExecutors();
    }

    public static DigitInkApi getInstance() {
        if (INSTANCE == null) {
            synchronized (DigitInkApi.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DigitInkApi();
                }
            }
        }
        return INSTANCE;
    }

    //初始化
    private void initStrSvgHead() {
        // Format string filled by initSvgBaseStr: %1$f is the width and %2$f the height, both
        // already times ten. The translate by the height plus scale(0.1,-0.1) flips the y axis and
        // maps the tenfold coordinates back to the page size.
        strSvgHead = "<?xml version=\"1.0\" standalone=\"no\"?>\n" +
                "<!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.1//EN\"\n" +
                " \"http://www.w3.org/Graphics/SVG/1.1/DTD/svg11.dtd\">\n" +
                "<svg version=\"1.0\" xmlns=\"http://www.w3.org/2000/svg\"\n" +
                " width=\"%1$fpt\" height=\"%2$fpt\"  viewBox=\"0 0 %1$f %2$f\"\n" +
                " preserveAspectRatio=\"xMidYMid meet\">\n" +
                "<metadata>\n" +
                "Created by potrace 1.16, written by InkWorks 2001-2020\n" +
                "</metadata>\n" +
                "<g transform=\"translate(0.000000,%2$f) scale(0.100000,-0.100000)\">\n";
    }

    /**
     * Ink is rendered only when both the app config and the pen's parameter config allow it; the
     * warning is logged only for the app-config case.
     */
    private boolean isEnabled() {

        boolean b = ConfigManager.getInstance().appConfig.isUseDigitInk();

        if (b) {

            b = HcBle.getInstance().getParameterConfig().isUseDigitInk();

        } else {

            Log.w(TAG, "未开通数字墨水功能权限");

        }

        return b;
    }

    /**
     * Must run before setPressureBase persists anything, because that call needs context; a saved
     * base of 0 is ignored by setPressureBase.
     */
    public void init(Application context) {
        this.context = context;
        int basePressure = HcBle.getInstance().getSaveBasePressure();
        setPressureBase(basePressure);
    }

    public void writeDown(BleStartData bleStartData) {
        this.bleStartData = bleStartData;

        // With no start data, the current time is split by BleHCUtil into the two parts
        // BleStartData takes, so later native calls still get a start time.
        if (bleStartData == null) {
            long currentTimeMillis = System.currentTimeMillis();
            int[] splitTime = BleHCUtil.getInstance().getSplitTime(currentTimeMillis);
            this.bleStartData = new BleStartData(splitTime[0], splitTime[1]);
        }

        writeDown();
    }

    public void writeDown(long bleStartDataS, long bleStartDataMS) {
        writeDown(new BleStartData(bleStartDataS, bleStartDataMS));
    }

    /**
     * Width and color stay in the fields, so later strokes keep them until they are set again.
     */
    public void writeDown(long bleStartDataS, long bleStartDataMS, float strokeWidth, String strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        writeDown(new BleStartData(bleStartDataS, bleStartDataMS));
    }

    /**
     * Resets only per-stroke numbering and the whole-stroke list; oid_dot_vals is emptied by
     * writeUp instead.
     */
    private void writeDown() {
        indexDot = 0;
        strokeInfos.clear();
    }

    /**
     * Only width and height are copied, so setDigitInkParameter compares sizes alone.
     */
    public void writeMove(PaperInfo paperInfoItem, OID_DOT_VAL oid_dot_val) {
        PaperInfo paperInfo = new PaperInfo();
        paperInfo.setWidth(paperInfoItem.getWidth());
        paperInfo.setHeight(paperInfoItem.getHeight());

        strokeInfos.add(oid_dot_val);
        //收集整笔数据
        if (lastPage == 0) {
            lastPage = oid_dot_val.getCode_val();
        }

        //只记录一页的笔迹
        if (lastPage == oid_dot_val.getCode_val()) {

            // Without an area, the paper size is applied, which does nothing when it is unchanged;
            // with an area, the page size is already the area's size.
            if (areaInfo == null) {
                setDigitInkParameter(paperInfo);
            } else {
                //区域模式下坐标相对区域左上角
                oid_dot_val.setX_val(oid_dot_val.getX_val() - offsetX);
                oid_dot_val.setY_val(oid_dot_val.getY_val() - offsetY);
            }


            // A new page code gets a fresh header and an empty svgPath before its dots are
            // buffered.
            if (currentPage != oid_dot_val.getCode_val()) {
                initSvgBaseStr();
            }

            currentPage = oid_dot_val.getCode_val();

            this.oid_dot_vals.add(oid_dot_val);

            //点数达到上限时只保留最后的点
            if (this.oid_dot_vals.size() >= SIZE_LIMIT_COUNT) {
                // Example: at 300 buffered dots, indices 280 to 299 are kept. The last native
                // result is then sent again as a partial draw so listeners keep the ink drawn so
                // far.
                List<OID_DOT_VAL> lastDots = new ArrayList<>(this.oid_dot_vals.subList(this.oid_dot_vals.size() - SIZE_SAVE_DOT, this.oid_dot_vals.size()));
                this.oid_dot_vals.clear();
                this.oid_dot_vals.addAll(lastDots);
                if (digitInkStroke != null) {
                    doDigitInkStroke(digitInkStroke, false);
                }
            }


            if (loadDotCount == SIZE_DOT_ADD) {
                drawDigitInk(new ArrayList<>(this.oid_dot_vals), false);
            }

            loadDotCount++;
        }

    }

    public void writeMove(PaperXYInfo item) {
        // Set before the null check, so a null item still marks a stroke as in progress.
        isWriting = true;
        if (item == null) {
            return;
        }
        XYInfo xyInfo = item.getXyInfo();
        writeMove(item.getPaperInfo(), getOID_DOT_VAL(xyInfo.getX(), xyInfo.getY(), xyInfo.getPage(), xyInfo.getPressureValue(), xyInfo.getTime()));
    }

    public OID_DOT_VAL getOID_DOT_VAL(float xVal, float yVal, int codeVal, int pressVal, long durationVal) {
        // Pre-increment numbers the dots 1, 2, 3 within a stroke.
        indexDot++;
        return new OID_DOT_VAL(codeVal, xVal, yVal, indexDot, pressVal, durationVal);
    }


    public OID_DOT_VAL getOID_DOT_VAL(XYInfo xyInfo) {
        indexDot++;
        return new OID_DOT_VAL(xyInfo.getPage(), xyInfo.getX(), xyInfo.getY(), indexDot, xyInfo.getPressureValue(), xyInfo.getTime());
    }

    public void writeUp() {

        // Order matters: the partial render of the leftover buffer comes first. Calibration then
        // reads strokeInfos, which must still be full. Last, the whole stroke is rendered as a
        // full draw and appended to the page SVG.
        isWriting = false;

        lastPage = 0;
        drawDigitInk(new ArrayList<>(this.oid_dot_vals), false);
        oid_dot_vals.clear();

        //获取一次数字墨水内存取出气力基值
        calculationStroke();

        drawDigitInk(new ArrayList<>(strokeInfos), true);
        strokeInfos.clear();
    }

    /**
     * Example with splitNumber 100: pressures 1234, 1250, 1399 and 2010 become 1200, 1200, 1300
     * and 2000, so the most common value is 1200. Against a base of 600 the gap is 600, more than
     * 500, so the result is (1200+600)/2 = 900. Against a base of 1000 the gap is 200, so 1000 is
     * kept. An empty list returns the saved base.
     */
    private int addPressureForCheck() {
        if (pressures == null || pressures.size() == 0) {
            return HcBle.getInstance().getSaveBasePressure();
        }

        //纠错 如果误压力太大,就取中间值
        //方法一 向下取splitNumber的倍数
        for (int i = 0; i < pressures.size(); i++) {
            // Integer division rounds non-negative pressures down to a multiple of splitNumber.
            pressures.set(i, pressures.get(i) / splitNumber * splitNumber);
        }

        //方法二 取出现最多的压力值
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        for (int i = 0; i < pressures.size(); i++) {
            if (map.containsKey(pressures.get(i))) {
                int num = map.get(pressures.get(i));
                map.put(pressures.get(i), num + 1);
            } else {
                map.put(pressures.get(i), 1);
            }
        }

        int value = 0;
        // When counts tie, the first key met in HashMap order wins, and that order is not defined.
        int indexKey = Collections.max(map.values());
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (indexKey == entry.getValue()) {
                value = entry.getKey();
                break;
            }
        }
        pressures.clear();


        //并通过之前的值 算出一个权重
        int basePressure = getBasePressure();
        float distance = Math.abs(value - basePressure);
        if (distance > 500) {
            value = (value + basePressure) / 2;
        } else {
            value = basePressure;
        }


        return value;
    }

    //计算单笔气力
    private void calculationStroke() {

        if (!needChangeBase) {
            return;
        }

        List<OID_DOT_VAL> oid_dot_vals = new ArrayList<>(strokeInfos);
        float totalStrokeDistance = StrokeManager.getInstance().getWriteDistance(oid_dot_vals);
        currentCalculation += totalStrokeDistance;


        //进行气力保存
        for (OID_DOT_VAL oidDotVal : oid_dot_vals) {
            pressures.add(oidDotVal.getCur_pressure_val());
        }

        if (currentCalculation >= LIMIT_CALCULATION_PRESSURE) {
            currentCalculation = 0;
            int basePressure = addPressureForCheck();
            setPressureBase(basePressure);
        }


    }


    /**
     * With isOptimize and canFilter both true, only the current stroke is finished. Otherwise the
     * buffers are dropped, and the given dots are rebuilt as one stroke numbered from 1. That
     * stroke takes the page code and size of the first item and is rendered as a full draw by the
     * final writeUp. With !canFilter, the first writeUp runs on emptied lists; an empty xyInfos
     * stops after the header reset.
     */
    public void filterPageCode(boolean isOptimize, boolean canFilter, List<PaperXYInfo> xyInfos) {

        if (isOptimize && canFilter) {
            writeUp();
            return;
        }

        oid_dot_vals.clear();
        strokeInfos.clear();
        if (!canFilter) {
            writeUp();
        }
        initSvgBaseStr();
        if (xyInfos.size() == 0) {
            return;
        }

        PaperInfo paperInfo = xyInfos.get(0).getPaperInfo();
        setDigitInkParameter(paperInfo);
        currentPage = xyInfos.get(0).getXyInfo().getPage();
        indexDot = 0;

        List<OID_DOT_VAL> oid_dot_vals = new ArrayList<>();
        for (int i = 0; i < xyInfos.size(); i++) {
            PaperXYInfo paperXYInfo = xyInfos.get(i);
            oid_dot_vals.add(getOID_DOT_VAL(paperXYInfo.getXyInfo()));
        }
        strokeInfos.addAll(oid_dot_vals);

        writeUp();

    }


    //抬笔 渲染svg
    private void drawDigitInk(List<OID_DOT_VAL> oid_dot_vals, boolean isWriteUp) {

        loadDotCount = 0;
        if (!isEnabled()) {
            return;
        }
        if (oid_dot_vals.size() == 0) {
            loadSvgUp();
            return;
        }
        //获取image信息
        this.digitInkStroke = getInstance().digitInkStroke(
                new ArrayList<>(oid_dot_vals),
                isWriteUp,
                new S_STROKE_TIME((int) bleStartData.getBeginTimeS(), (int) bleStartData.getBeginTimeMS()));
        //根据image信息进行重绘
        doDigitInkStroke(digitInkStroke, isWriteUp);
    }

    public DIGITINK_STROKE digitInkStroke(List<OID_DOT_VAL> oid_dot_vals, boolean isWriteUp, S_STROKE_TIME strokeTime) {
        // A fresh template per call picks up the current strokeWidth and strokeColor.
        return digitInkInterface(oid_dot_vals, isWriteUp, strokeTime, new DIGITINK_STROKE(strokeWidth, strokeColor), level);
    }


    public String getCurrentSvgContent() {
        return getPageSvgContent(currentPage);
    }


    //输出笔迹
    private synchronized void doDigitInkStroke(DIGITINK_STROKE digitink_stroke, boolean isFullDraw) {
        if (digitink_stroke == null) {
            BleHCUtil.getInstance().log(TAG, "drawDigitInk: digitInkStroke is null");
            return;
        }

        if (!CertificateManager.getInstance(HcBle.getInstance().getAppId()).isAppCertificateValid()) {
            return;
        }

        final DigitInkInfo digitInkInfo = new DigitInkInfo(digitink_stroke.getWidth(), digitink_stroke.getHeight(), digitink_stroke.getStrokeWidth(), digitink_stroke.getColor());

        // The first output for a page seeds its buffer with the current header string.
        if (!mpForSvg.containsKey(currentPage)) {
            StringBuffer sb = new StringBuffer().append(svgBaseStr);
            mpForSvg.put(currentPage, sb);
        }

        if (isFullDraw) {
            digitInkInfo.getPathList().clear();
        }


        // Each returned fragment is parsed with Jsoup. In each path element, newlines in d become
        // spaces and the fill is set to the stroke color. Only full draws reach svgPath and the
        // page buffer. The listener is called once per path, with the list growing each time.
        for (String path : digitink_stroke.getPaths()) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            //解析path
            Document document = Jsoup.parse(path);
            Elements pathTags = document.getElementsByTag("path");
            for (Element pathTag : pathTags) {
                String d = pathTag.attr("d");
                pathTag.attr("d", d.replace("\n", " "));
                pathTag.attr("fill", digitink_stroke.getColor());
                final String finalPath = pathTag.toString();
                if (isFullDraw) {
                    svgPath.append(finalPath);
                    mpForSvg.get(currentPage).append(finalPath);
                }

                digitInkInfo.getPathList().add(finalPath);

                if (onDigitInkListener != null) {
                    onDigitInkListener.onDigitInk(digitInkInfo, isFullDraw);
                }
            }

        }
        if (isFullDraw) {
            loadSvgUp();
        }
    }

    /**
     * Debounced: any pending reload is removed and one is posted 600 ms later, so a burst of
     * strokes causes one reload. Nothing is posted without a load listener.
     */
    private void loadSvgUp() {
        if (onLoadSvgListener != null) {
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 600);
        }
    }


    public String initSvgBaseStr() {

        // Example: the default 148 by 210 gives a 1480 by 2100 canvas. Page buffers already in
        // mpForSvg keep the header they were seeded with.
        svgBaseStr = String.format(strSvgHead, digitInkParameter.getWidth() * 10, digitInkParameter.getHeight() * 10);
        svgPath = null;
        svgPath = new StringBuilder();
        loadDotCount = 0;
        return svgBaseStr;

    }

    //获取当前笔记页面的svg格式内容
    public String getPageSvgContent(int page) {
        StringBuffer sb = mpForSvg.get(page);

        if (sb == null) {
            // A page with no buffer yields an empty string; loadSvg(String, listener) ignores an
            // empty string.
            return "";
        }
        return sb.toString() + strSvgEnd;
    }



    /**
     * The text in path is parsed by Sharp on the disk-IO executor, and the listener is called on
     * the main thread. Parse errors are only printed. The listener also replaces the stored one.
     */
    public void loadSvg(String path, final OnLoadSvgListener onLoadSvgListener) {

        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.onLoadSvgListener = onLoadSvgListener;
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    sharp = Sharp.loadString(path);

                    sharp.getSharpPicture(new Sharp.PictureCallback() {
                        @Override
                        public void onPictureReady(SharpPicture sharpPicture) {

                            if (onLoadSvgListener == null) {
                                return;
                            }


                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    onLoadSvgListener.loadSvg(sharpPicture, path);
                                }
                            });

                        }

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * The bounds come from corner A (minimum x and y), B's x and D's y, truncated to int and
     * inclusive. Example: A.x of 10.7 gives minX 10, so x = 10.2 is inside. The page code must
     * match too.
     */
    public boolean isPointInRect(AreaInfo areaInfo, float x, float y, int page) {
        if (areaInfo == null) {
            return false;
        }
        int minX = (int) areaInfo.getA().getX();
        int maxX = (int) areaInfo.getB().getX();
        int minY = (int) areaInfo.getA().getY();
        int maxY = (int) areaInfo.getD().getY();
        return (areaInfo.getPage() == page && (minX <= x) && (maxX >= x) && (minY <= y) && (maxY >= y));

    }


    public boolean isWriting() {
        return isWriting;
    }

    public void loadSvg(String svg, int page) {
        if (TextUtils.isEmpty(svg)) {
            return;
        }
        // Every closing tag is stripped so that later paths can be appended to the buffer.
        StringBuffer buffer = new StringBuffer(svg.replace(strSvgEnd, ""));
        // On the same page, the strokes drawn since the last reset are kept on top of the loaded
        // text; on another page they are dropped.
        if (currentPage == page) {
            buffer.append(svgPath);
        } else {
            svgPath = null;
            svgPath = new StringBuilder();
        }
        currentPage = page;
        mpForSvg.put(currentPage, buffer);
        loadSvg(buffer.toString() + strSvgEnd, getOnLoadSvgListener());
    }

    /**
     * Reloads the current page; this is what the delayed Handler message runs.
     */
    public void loadSvg() {
        loadSvg(getPageSvgContent(currentPage), getOnLoadSvgListener());
    }

    /**
     * clear() also drops every stored page. reset() keeps them.
     */
    public void clear() {
        reset();
        mpForSvg.clear();
    }

    /**
     * Clears the header state, svgPath and the page number, but leaves the stroke buffers, area
     * and stored pages alone.
     */
    public void reset() {
        initSvgBaseStr();
        currentPage = 0;
        sharp = null;
    }

    public void setOnDigitInkListener(OnDigitInkListener onDigitInkListener, OnLoadSvgListener onLoadSvgListener) {
        this.onDigitInkListener = onDigitInkListener;
        this.onLoadSvgListener = onLoadSvgListener;
    }

    public void setOnDigitInkListener(OnDigitInkListener onDigitInkListener) {
        this.onDigitInkListener = onDigitInkListener;
    }

    public OnLoadSvgListener getOnLoadSvgListener() {
        return onLoadSvgListener;
    }

    public void setOnLoadSvgListener(OnLoadSvgListener onLoadSvgListener) {
        this.onLoadSvgListener = onLoadSvgListener;
    }

    public DigitInkParameter getDigitInkParameter() {
        return digitInkParameter;
    }

    /**
     * The native side and the header are refreshed only when the width or height differs by exact
     * float comparison.
     */
    private void setDigitInkParameter(PaperInfo paperInfo) {
        boolean isChanged;
        if (digitInkParameter == null) {
            digitInkParameter = new DigitInkParameter(paperInfo.getWidth(), paperInfo.getHeight());
            isChanged = true;
        } else {
            if ((digitInkParameter.getWidth() != paperInfo.getWidth()) || (digitInkParameter.getHeight() != paperInfo.getHeight())) {
                digitInkParameter.setWidth(paperInfo.getWidth());
                digitInkParameter.setHeight(paperInfo.getHeight());
                isChanged = true;
            } else {
                isChanged = false;
            }
        }

        if (isChanged) {
            setDigitInkParameter(digitInkParameter);
            initSvgBaseStr();
        }
    }

    /**
     * Each setter below passes through here, so every change reaches the native side at once.
     */
    public void setDigitInkParameter(DigitInkParameter digitInkParameter) {
        this.digitInkParameter = digitInkParameter;
        digitInkParameterSet(digitInkParameter);
    }

    public OptimizeLevelEnum getOptimizeLevelEnum() {
        return optimizeLevelEnum;
    }

    public void setOptimizeLevelEnum(OptimizeLevelEnum optimizeLevelEnum) {
        this.optimizeLevelEnum = optimizeLevelEnum;
    }

    public int getLevel() {
        return level;
    }

    public void setOptimizeLevel(int level) {
        this.level = level;
    }

    public int getBasePressure() {
        return digitInkParameter.getPressureBase();
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    /**
     * The int is stored as a float and takes effect on the next native render.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setPressureDivider(int pressureDivider) {
        if (digitInkParameter == null) {
            return;
        }
        digitInkParameter.setPressureDivider(pressureDivider);
        setDigitInkParameter(digitInkParameter);
    }

    public void setArgs(int args) {
        if (digitInkParameter == null) {
            return;
        }
        digitInkParameter.setArgs(args);
        setDigitInkParameter(digitInkParameter);
    }

    /**
     * A base of 0 is ignored. The value is saved under a key that includes the connected device
     * name, so each pen keeps its own base; the listener hears of it after the native side is
     * updated.
     */
    public void setPressureBase(int pressureBase) {

        if (digitInkParameter == null || pressureBase == 0) {
            return;
        }

        digitInkParameter.setPressureBase(pressureBase);
        BleSPUtil.putInt(context, "key_pressure" + BleManagerHelper.getInstance().getBleDeviceConnectedName(), pressureBase);
        setDigitInkParameter(digitInkParameter);

        if (onPressureBaseChangeListener == null) {
            return;
        }
        onPressureBaseChangeListener.onPressureBaseChange(pressureBase);
    }

    public PaperInfo getPaperInfo(String pageCode) {
        return WriteCodeDecoder.getInstance().getPaperInfoById(pageCode);
    }

    /**
     * A page code that WriteCodeDecoder does not know drops the dot. Unlike
     * writeMove(PaperXYInfo), this path does not set isWriting.
     */
    public void doDigitInkStroke(String pageCode, OID_DOT_VAL dot) {
        PaperInfo paperInfo = getPaperInfo(pageCode);
        if (paperInfo == null) {
            return;
        }
        writeMove(paperInfo, dot);
    }


    /**
     * Unlike setPressureBase, this neither saves the base nor tells the listener.
     */
    public void setPressureParameter(int pressureBase, int args) {
        if (digitInkParameter == null) {
            return;
        }
        digitInkParameter.setPressureBase(pressureBase);
        digitInkParameter.setArgs(args);
        setDigitInkParameter(digitInkParameter);
    }

    public void setOnPressureBaseChangeListener(OnPressureBaseChangeListener onPressureBaseChangeListener) {
        this.onPressureBaseChangeListener = onPressureBaseChangeListener;
    }

    /**
     * A null area is ignored and the current mode is kept. Otherwise every stored page is cleared,
     * and corner A becomes the offset that writeMove subtracts. The area's size becomes the page
     * size before areaInfo is set.
     */
    public void setAreaInfo(AreaInfo areaInfo) {
        if (areaInfo == null) {
            return;
        }

        clear();
        oid_dot_vals.clear();
        offsetX = areaInfo.getA().getX();
        offsetY = areaInfo.getA().getY();
        PaperInfo paperInfo = new PaperInfo();
        paperInfo.setWidth(areaInfo.getWidth());
        paperInfo.setHeight(areaInfo.getHeight());
        setDigitInkParameter(paperInfo);
        this.areaInfo = areaInfo;
    }

    /**
     * Returns the live map, so changes made by callers affect the stored pages.
     */
    public Map<Integer, StringBuffer> getMpForSvg() {
        return mpForSvg;
    }

    /**
     * Turning this off stops recalibration of the pressure base; pressures already gathered stay
     * in the list.
     */
    public void setNeedChangeBase(boolean needChangeBase) {
        this.needChangeBase = needChangeBase;
    }
}
