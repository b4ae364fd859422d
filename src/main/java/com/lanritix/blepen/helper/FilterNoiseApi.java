/*
 * Turns raw pen dots into filtered strokes with a native library and decides which page each
 * finished stroke belongs to. parseDot passes dots, with the shared stroke state in pre_stroke and
 * s_stroke_time, to filterNoiseFromJNI. It then marks each returned dot DOWN, MOVE or UP, reports
 * it to the listener and stores it in strokeItem, while addDot collects the unfiltered dots in
 * strokeItemAll. When a stroke ends, doEndDot closes it and filterStrokePageCode turns the two
 * collections into a receive rate and a page code. The result is kept as strokeItemPre and used as
 * context for the next stroke.
 */
package com.lanritix.blepen.helper;

import com.lanritix.blepen.bean.BlePenInfo;
import com.lanritix.blepen.bean.DotStatus;
import com.lanritix.blepen.bean.data.OID_DOT_VAL;
import com.lanritix.blepen.bean.data.PRE_STROKE_USEFUL_DOT_SET;
import com.lanritix.blepen.bean.data.STROKE_ITEM;
import com.lanritix.blepen.bean.data.S_STROKE_STRUCT;
import com.lanritix.blepen.bean.data.S_STROKE_TIME;
import com.lanritix.blepen.interfaces.OnBlePenInfoCallBack;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.BleHCUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterNoiseApi {
    public final String TAG = FilterNoiseApi.class.getSimpleName();
    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance never
     * hands out a half-built object.
     */
    public static volatile FilterNoiseApi filterNoiseApi = null;
    public OnFilterNoiseListener onFilterNoiseListener;
    /**
     * Carries the previous stroke's page code, time and last reliable dots between native filter
     * calls; parseDot and filterDots both rebuild or update it.
     */
    public S_STROKE_STRUCT pre_stroke;
    public S_STROKE_TIME s_stroke_time;
    /**
     * Used only as a flag: null means the next filtered dot starts a new stroke and is marked DOWN
     * (see isDraw and setDrawEnd).
     */
    public OID_DOT_VAL point;
    /**
     * Last filtered dot of the current stroke, kept so doEndDot can turn it into the pen-up dot.
     */
    public OID_DOT_VAL lastDot = null;
    public int lastPageCode = 0;
    /**
     * -1 means no page has been decided yet; after that it holds the most recent page code
     * returned by the native page filter.
     */
    public int lastPageFilter = -1;
    /**
     * 过滤后的笔迹
     */
    public STROKE_ITEM strokeItem = new STROKE_ITEM();
    /**
     * 上一笔迹 过滤页码
     */
    public STROKE_ITEM strokeItemPre = new STROKE_ITEM();
    /**
     * 过滤之前的笔迹
     */
    public STROKE_ITEM strokeItemAll = new STROKE_ITEM();

    public static FilterNoiseApi getInstance() {
        if (filterNoiseApi == null) {
            synchronized (FilterNoiseApi.class) {
                if (filterNoiseApi == null) {
                    filterNoiseApi = new FilterNoiseApi();
                }
            }
        }
        return filterNoiseApi;
    }

    public FilterNoiseApi() {

        // The native side is initialised before init() seeds strokeItemPre, so the first stroke
        // already has a previous stroke to compare against.
        initJNI();
        init();
    }

    static {
        // Every native method below depends on this library, and a load failure makes the first
        // use of the class fail.
        System.loadLibrary("native-lib");
    }

    public native boolean initJNI();

    public native List<OID_DOT_VAL> filterNoiseFromJNI(List<OID_DOT_VAL> list,
                                                       boolean isStart,
                                                       S_STROKE_TIME mStrokeTime,
                                                       S_STROKE_STRUCT preStroke,
                                                       List<OID_DOT_VAL> last_useful_point_list,
                                                       PRE_STROKE_USEFUL_DOT_SET predot);

    public native int filterPageCode(STROKE_ITEM strokeItem,
                                     STROKE_ITEM strokeItem_pre,
                                     STROKE_ITEM strokeItemAll,
                                     float rate);

    public native float byteToFloat(byte[] buffer, float defaultValue);

    public native byte[] floatToByte(byte[] buffer, float value);

    /**
     * Records an unfiltered dot; the stroke's page code is overwritten each time, so it ends up as
     * the code of the last dot added.
     */
    public void addDot(OID_DOT_VAL dot) {
        if (strokeItemAll == null) strokeItemAll = new STROKE_ITEM();
        strokeItemAll.setPage_code(dot.getCode_val());
        strokeItemAll.getStroke_dot_array().add(dot);
    }

    /**
     * 添加过滤后的点
     */
    public void addFilterDot(OID_DOT_VAL dot) {
        // Unlike addDot, a missing strokeItem is not recreated here, and the dot is dropped.
        if (strokeItem == null) return;
        strokeItem.setPage_code(dot.getCode_val());
        strokeItem.getStroke_dot_array().add(dot);
    }

    /**
     * 初始化
     */
    public void init() {
        long time = System.currentTimeMillis();
        // Seeds a fake previous stroke with page 0 and three identical zero dots. The list is not
        // cleared, so each further call appends three more.
        strokeItemPre.setPage_code( 0);//设置上一笔书面的页码为0
        lastPageFilter = -1;
        point = null;
        lastDot = null;
        lastPageCode=0;

        OID_DOT_VAL oidDotVal = new OID_DOT_VAL(0, 0f, 0f, 0, time);
        strokeItemPre.getStroke_dot_array().add(oidDotVal);
        strokeItemPre.getStroke_dot_array().add(oidDotVal);
        strokeItemPre.getStroke_dot_array().add(oidDotVal);
    }

    /**
     * 解析点
     */
    public void parseDot(OID_DOT_VAL dot, boolean isRunable) {

        List<OID_DOT_VAL> originalDotList = new ArrayList<>();

        List<OID_DOT_VAL> lastUsefulPointList = new ArrayList<>();

        // The timestamp is split into two ints by the helper; both parts are reused for the stroke
        // start time and for every dot's pre_stroke time below.
        int[] time = BleHCUtil.getInstance().getSplitTime(dot.getTime());
        int time_s = time[0];
        int time_ms = time[1];

        boolean isDown = dot.getDotStatus() == DotStatus.DOWN;
        boolean isUp = dot.getDotStatus() == DotStatus.UP;

        if (pre_stroke == null) {
            pre_stroke = new S_STROKE_STRUCT();
        }
        if (s_stroke_time == null) {
            s_stroke_time = new S_STROKE_TIME(time_s, time_ms);
        }

        // A pen-down restarts the stroke clock at this dot and zeroes the previous stroke time in
        // pre_stroke.
        if (isDown) {
            s_stroke_time = new S_STROKE_TIME(time_s, time_ms);
            pre_stroke.setStroke_time(new S_STROKE_TIME(0, 0));
        }
        if (!isRunable) {
            originalDotList.add(dot);

        }

        List<OID_DOT_VAL> bufferDotList = new ArrayList<>();
        // On pen-up this call never runs the native filter itself. It builds a DOWN dot with code
        // -1 and re-enters with isRunable true. In that nested call nothing is added to
        // originalDotList, so the filter runs on an empty list with isStart true, and the
        // end-of-stroke handling happens there.
        if (isUp) {
            if (!isRunable) {
                OID_DOT_VAL upDot = new OID_DOT_VAL(-1, 0f, 0f, 1, 0, dot.getTime());
                upDot.setDotStatus(DotStatus.DOWN);
                parseDot(upDot, true);
            }

        } else {
            // isDown is passed as the native isStart flag, so only the first call of a stroke asks
            // the filter to begin a new one. The last two lists are fresh and empty on every call.
            bufferDotList = filterNoiseFromJNI(originalDotList, isDown, s_stroke_time, pre_stroke, lastUsefulPointList, new PRE_STROKE_USEFUL_DOT_SET());
        }

        if (bufferDotList.size() == 0) {
            // The outer call on pen-up also lands here with an empty list but isRunable false, so
            // the stroke is ended only once, by the nested call.
            if (isRunable) {
                doEndDot();
            }
            return;
        }
        int code = 0;
        boolean isTmp = false;
        for (int i = 0; i < bufferDotList.size(); i++) {
            OID_DOT_VAL oidDotVal = bufferDotList.get(i);
            code = oidDotVal.getCode_val();
            // Only the first dot after the flag was cleared becomes DOWN; e.g. a buffer of three
            // dots at stroke start yields DOWN, MOVE, MOVE.
            isDown = isDraw();
            isTmp = oidDotVal.isTmp;
            oidDotVal.setDotStatus(isDown ? DotStatus.DOWN : DotStatus.MOVE);

            pre_stroke.setCode_val(code);
            pre_stroke.setStroke_time(new S_STROKE_TIME(time_s, time_ms));

            // For a buffer tmp, tmp, real, the second tmp dot becomes UP and clears the flag, so
            // the real dot that follows opens a new stroke as DOWN.
            if (isTmp && i < bufferDotList.size() - 1) {
                //临时点后面跟着非临时点时，在临时点处抬笔
                if (!bufferDotList.get(i + 1).isTmp) {
                    oidDotVal.setDotStatus(DotStatus.UP);
                    setDrawEnd();
                }

            }
            if (onFilterNoiseListener != null) {
                onFilterNoiseListener.onFilterNoise(oidDotVal, code);
            }
            addFilterDot(oidDotVal);

        }
        // The whole returned batch becomes the reliable-dot context that the next native call
        // receives through pre_stroke.
        pre_stroke.setLast_reliable_dot(bufferDotList);
        lastPageCode = code;
        lastDot = bufferDotList.get(bufferDotList.size() - 1);
        // isTmp here refers to the last dot of the batch, so a batch that ends on a temporary dot
        // also closes the stroke.
        if (isUp || isTmp) {
            doEndDot();
        }

    }

    /**
     * Returns true once per stroke and sets point, so later calls return false until setDrawEnd
     * clears it.
     */
    private boolean isDraw() {
        boolean down = false;
        if (point == null) {
            down = true;
            point = new OID_DOT_VAL();
        }
        return down;
    }

    private void setDrawEnd() {
        point = null;
    }

    /**
     * 抬笔前最后一个点
     */
    private void doEndDot() {
        setDrawEnd();

        // lastDot is the same object already stored in strokeItem. Marking it UP changes that
        // earlier entry too, and adding it again puts the reference in the list twice.
        if (lastDot != null && lastDot.getDotStatus() != DotStatus.UP) {
            lastDot.setDotStatus(DotStatus.UP);
            addFilterDot(lastDot);
            if (onFilterNoiseListener != null) {
                onFilterNoiseListener.onFilterNoise(lastDot, lastPageCode);
            }
            // Cleared so that a second doEndDot in the same stroke does not emit another UP dot.
            lastDot = null;
        }
        //判断一笔的页码
        filterStrokePageCode();
    }


    public void setOnFilterNoiseListener(OnFilterNoiseListener onFilterNoiseListener) {
        this.onFilterNoiseListener = onFilterNoiseListener;

    }

    public OnFilterNoiseListener getOnFilterNoiseListener() {
        return onFilterNoiseListener;
    }

    /**
     * 保存上一笔迹及其页码
     */
    private void setStrokeItemPre(int page_code, STROKE_ITEM strokeItem) {
        // A new object rather than an in-place update, so earlier clones handed out by
        // getStrokeItemPre are not affected. The dot list is a new list holding the same dot
        // objects.
        strokeItemPre = new STROKE_ITEM();
        strokeItemPre.setStroke_start_times_s(strokeItem.getStroke_start_times_s());
        strokeItemPre.setStroke_start_times_ms(strokeItem.getStroke_start_times_ms());
        strokeItemPre.setPage_code(page_code);
        strokeItemPre.getStroke_dot_array().clear();
        strokeItemPre.setStroke_dot_array(new ArrayList<>(strokeItem.getStroke_dot_array()));
        strokeItemPre.setStroke_end_time_s(strokeItem.getStroke_end_time_s());
        strokeItemPre.setStroke_end_time_ms(strokeItem.getStroke_end_time_ms());
    }

    public void filterStrokePageCode() {
        // Page filtering runs only for V3 data. An empty filtered stroke just clears both dot
        // collections. Otherwise the dots stay until setStrokeItemDownTime clears them.
        if (BlePenDataHelper.getInstance().isV3()) {
            if (strokeItem.getStroke_dot_array().size() == 0) {
                clearStrokeDots();
                return;
            }
            BleManagerHelper.getInstance().getBlePenInfo(new OnBlePenInfoCallBack() {
                @Override
                public void onGetBlePenInfo(BlePenInfo blePenInfo) {
                    if (blePenInfo != null) {
                        // Protocol version 1 pens count as packed when the BLE version string has
                        // no "R". Other pens count as packed when the device type contains "JZ",
                        // both checks ignoring case.
                        boolean isPack = blePenInfo.getProtocolVersion() == 1
                                ? !blePenInfo.getBleVersion().toUpperCase().contains("R") : blePenInfo.getDeviceType().toUpperCase().contains("JZ");
                        filterPageCode(isPack);
                    }
                }
            });
        }
    }

    private void filterPageCode(boolean isPack) {
        //过滤页码
        STROKE_ITEM strokeItem = this.strokeItem.clone();
        // Works on clones so that dots arriving while the page is computed do not change the lists
        // being measured.
        STROKE_ITEM strokeItemAll = this.strokeItemAll.clone();
        STROKE_ITEM strokeItemPre = this.strokeItemPre.clone();

        //计算接收率 （1描2,3,4 2/3分页  2/2 4/4分页）
        float size = strokeItem.getStroke_dot_array().size();
        float size2 = strokeItemAll.getStroke_dot_array().size();
        if (size == 0 || size2 == 0) {
            return;
        }
        int count = 0;
        // Skips the first and last raw dots and any dot at (65535, 65535). E.g. 30 raw dots with
        // two such markers inside give count 26.
        for (int i = 1; i < strokeItemAll.getStroke_dot_array().size() - 1; i++) {
            OID_DOT_VAL val = strokeItemAll.getStroke_dot_array().get(i);
            if (val.getX_val() == 65535f && val.getY_val() == 65535f) {
                continue;
            }
            count++;
        }
        // With 30 raw dots and count 26, an unpacked pen gets 26/30 ≈ 0.87. A packed pen divides
        // by two thirds of the total, giving 26/20 = 1.3.
        float rate = count / (isPack ? size2 * 2 / 3 : size2);
        int pageCode = filterPageCode(strokeItem, strokeItemPre, strokeItemAll, rate);
        if (ConfigManager.getInstance().appConfig.isLog()) {
            String log = "p:" + strokeItemPre.getPage_code() + "  f:" + pageCode
                    + "  c:" + strokeItem.getPage_code()
                    + "  c_s:" + strokeItem.getStroke_start_times_s() + " c_ms:" + strokeItem.getStroke_start_times_ms() + "   p_s:" + strokeItemPre.getStroke_end_time_s() + " p_ms:" + strokeItemPre.getStroke_end_time_ms() + "  rate:" + rate;
            // Rates of 0.5 or lower are logged as warnings.
            LOG_LEVEL level = rate > 0.5 ? LOG_LEVEL.INFO : LOG_LEVEL.WARN;
            SDKLogManager.getInstance().sendLog(LOG_TAG.FILTERPAGE, level, "Filter PageCode", log);
        }
        //未判断出页码，不处理
        if (pageCode == -1) {
            return;
        }
        if (lastPageFilter == -1) {
            // On the first decided stroke the callback receives the new page code as the previous
            // one too, since there is nothing older to compare with.
            lastPageFilter = pageCode;
        }
        int oldPage_code = this.strokeItem.getPage_code();
        if (this.onFilterNoiseListener != null) {
            // oldPage_code is read from the live strokeItem, while the listener receives the clone
            // that was measured.
            this.onFilterNoiseListener.onFilterPage(lastPageFilter, oldPage_code, pageCode, strokeItem);

            filterStrokePageCodeFinish(pageCode, strokeItem);
            return;
        }

        filterStrokePageCodeFinish(pageCode, strokeItem);


    }

    public float getRate(STROKE_ITEM strokeItem, STROKE_ITEM strokeItemAll) {
        // Uses the cached pen info rather than the asynchronous lookup. It returns 0 when none is
        // cached or when either stroke is empty, and otherwise applies the same formula as
        // filterPageCode.
        BlePenInfo blePenInfo = BleManagerHelper.getInstance().getBlePenInfoBack();
        if (blePenInfo == null) {
            return 0f;
        }
        boolean isPack = blePenInfo.getProtocolVersion() == 1 ? !blePenInfo.getBleVersion().toUpperCase().contains("R") : blePenInfo.getDeviceType().toUpperCase().contains("JZ");
        //计算接收率 （1描2,3,4 2/3分页  2/2 4/4分页）
        float size = strokeItem.getStroke_dot_array().size();
        float size2 = strokeItemAll.getStroke_dot_array().size();
        if (size == 0 || size2 == 0) {
            return 0f;
        }
        int count = 0;
        for (int i = 1; i < strokeItemAll.getStroke_dot_array().size() - 1; i++) {
            OID_DOT_VAL val = strokeItemAll.getStroke_dot_array().get(i);
            if (val.getX_val() == 65535f && val.getY_val() == 65535f) {
                continue;
            }
            count++;
        }
        return count / (isPack ? size2 * 2 / 3 : size2);
    }

    public float getRate() {
       return getRate(strokeItem.clone(), strokeItemAll.clone());
    }

    private void filterStrokePageCodeFinish(int pageCode, STROKE_ITEM strokeItem) {
        // Stores the decided page both as the last filter result and as the page of the stroke
        // kept for comparison with the next one.
        lastPageFilter = pageCode;

        setStrokeItemPre(pageCode, strokeItem);

    }

    private void clearStrokeDots() {

        strokeItem.getStroke_dot_array().clear();
        strokeItemAll.getStroke_dot_array().clear();
    }

    public int getLastPageFilter() {
        return lastPageFilter;
    }

    /**
     * 获取所有笔迹
     */
    public STROKE_ITEM getStrokeItemAll() {
        // Getters return clones so callers cannot alter the collections this class keeps appending
        // to.
        return strokeItemAll.clone();

    }

    public STROKE_ITEM getStrokeItemPre() {
        return strokeItemPre.clone();
    }

    public STROKE_ITEM getStrokeItem() {
        return strokeItem.clone();
    }

    /**
     * 设置笔迹的落笔时间和页码，并清空笔迹点
     */
    public void setStrokeItemDownTime(int time_s, int time_ms, int code) {
        if (strokeItem == null) {
            strokeItem = new STROKE_ITEM();
        }
        if (strokeItemAll == null) {
            strokeItemAll = new STROKE_ITEM();
        }
        strokeItem.setStroke_start_times_s(time_s);
        strokeItem.setStroke_start_times_ms(time_ms);
        strokeItem.setPage_code(code);

        strokeItemAll.setStroke_start_times_s(time_s);
        strokeItemAll.setStroke_start_times_ms(time_ms);
        strokeItemAll.setPage_code(code);

        // Clearing comes after the times and page code are set, so both collections start each
        // stroke empty but already stamped with its start.
        clearStrokeDots();

    }

    /**
     * 设置笔迹的抬笔时间
     */
    public void setStrokeItemUpTime(int time_s, int time_ms) {
        // Returns without doing anything unless both collections exist.
        if (strokeItem == null) {
            return;
        }
        if (strokeItemAll == null) {
            return;
        }
        strokeItem.setStroke_end_time_s(time_s);
        strokeItem.setStroke_end_time_ms(time_ms);
        strokeItemAll.setStroke_end_time_s(time_s);
        strokeItemAll.setStroke_end_time_ms(time_ms);


    }

    /**
     * 过滤
     */
    public void filterDots(List<OID_DOT_VAL> dots, long time) {
        int intTime = (int) time;
        // Rounds down to a multiple of 1000 and keeps the rest as milliseconds; e.g. 12345 gives
        // time_s 12000 and time_ms 345.
        int time_s = intTime / 1000 * 1000;
        filterDots(dots, time_s, intTime - time_s, true);


    }

    public void filterDots(List<OID_DOT_VAL> dots, int time_s, int time_ms, boolean isFilterError) {

        List<OID_DOT_VAL> lastUsefulPointList = new ArrayList<>();
        // Replaces the stroke clock and pre_stroke shared with parseDot, so a stroke being parsed
        // loses its native filter context.
        s_stroke_time = new S_STROKE_TIME(time_s, time_ms);
        pre_stroke = new S_STROKE_STRUCT();

        pre_stroke.setStroke_time(new S_STROKE_TIME(0, 0));

        List<OID_DOT_VAL> tmpList = filterNoiseFromJNI(
                dots,
                true,
                s_stroke_time,
                pre_stroke,
                lastUsefulPointList,
                new PRE_STROKE_USEFUL_DOT_SET());


        // The filtered dots themselves are discarded; only an empty result matters here.
        if (tmpList.size() == 0 && isFilterError) {
            //过滤没有笔迹 加个抬笔再过滤
            OID_DOT_VAL up = new OID_DOT_VAL(-1, 0f, 0f, 1, 0, (long) time_s + time_ms);
            List<OID_DOT_VAL> dotVals = new ArrayList<>();

            dotVals.add(up);
            // The retry passes isFilterError false, so an empty result a second time does not
            // recurse again.
            filterDots(dotVals, time_s, time_ms, false);

        }


    }





    public interface OnFilterNoiseListener {
        /**
         * Called once for each dot that parseDot or doEndDot emits, with the page code that dot
         * belongs to.
         */
        void onFilterNoise(OID_DOT_VAL oidDotVal, int code);

        /**
         * Called once for each stroke whose page the native filter could decide, before that
         * decision becomes the new previous stroke.
         */
        void onFilterPage(int lastPageFilter, int oldPage_code, int newPage_code, STROKE_ITEM strokeItem);
    }
}
