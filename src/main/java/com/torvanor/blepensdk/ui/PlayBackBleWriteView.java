/*
 * Draws pen strokes made of BleWriteInfo points into an offscreen bitmap and copies it onto the
 * view, either live as points arrive or as a timed playback. Live points come through onWriteDown
 * then onWriteMove, or in batches through write and continueWrite, and are stored in pathMap by
 * page and stroke index. setLayout must run first, as write does, because it sizes the view and
 * creates bitmapBuffer and bufferCanvas; until then drawLine draws nothing. Playback flattens
 * strokes into playBackWriteList, and the playBack timer raises playBackNum and invalidates so
 * onDraw draws the newest segments and ends the run.
 */
package com.torvanor.blepensdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.torvanor.blepensdk.bean.BleWriteInfo;
import com.torvanor.blepensdk.listener.OnWriteLayoutListener;
import com.torvanor.blepensdk.listener.OnWritePageChangeListener;
import com.torvanor.blepensdk.util.BleUtils;
import com.torvanor.blepensdk.util.HandlerUtils;
import com.torvanor.blepensdk.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 书写显示view
 */

public class PlayBackBleWriteView extends View {

    private static final String TAG = "BleWriteView";
    private Paint mPaint;

    /**
     * -1 means no page has been written yet; onWriteMove uses it to skip recreating the buffer on
     * the first page.
     */
    private int currentPage = -1;

    /**
     * Set by onWriteDown and consumed by the next onWriteMove, which then opens a new stroke list.
     */
    private boolean isDown = false;

    private float strokeWidth = 2f;
    private OnWritePageChangeListener mOnWritePageChangeListener;
    private OnWriteLayoutListener mOnWriteLayoutListener;

    /**
     * Page units to pixels, computed in setLayout as layout width divided by page width; drawLine
     * scales both x and y by this value.
     */
    private float zoombi;
    private float zoombiX;
    private float zoombiY;

    private Matrix matrix = new Matrix();

    /**
     * Read once in init; setLayout uses it as the target width.
     */
    private int screenWidth;

    /**
     * Chooses the branch in onDraw; startPlaybackWrite sets it, while onWriteDown and playback
     * completion clear it.
     */
    private boolean isPlaybackWrite;
    private int strokeSize = 1;

    /**
     * Marks that the next moved point begins a stroke; that point is flagged with setBS(true), and
     * drawLine skips flagged end points so no segment joins two strokes.
     */
    private boolean isStrokeStart = false;

    private Map<Integer, List<BleWriteInfo>> listMap;
    /**
     * Previous point of the segment being drawn; while null, drawLine draws nothing and the next
     * point only becomes the anchor.
     */
    private BleWriteInfo startWrite = null;



    /**
     * Holds the last posted tick so cancelPlayBack can remove it.
     */
    private Runnable playBackRunnable;
    private List<BleWriteInfo> playBackWriteList;

    /**
     * Number of playback points revealed so far; it is 0 before the first tick and after
     * completion, which isCompletion reports.
     */
    private int playBackNum;


    /**回放写字速度*/
    private int playBackTime = 50;

    /**回放跳过的点*/
    private int intervalNum = 2;

    /**
     * Points queued by continueWrite, drained by onDraw while startIndex is -1.
     */
    private List<BleWriteInfo> bleList = new ArrayList<>();

    private float pageHeight;


    private OnPlayBackWriteCompletionListener mOnPlayBackWriteCompletionListener;


    private boolean isPlayBack;

    private Bitmap bitmapBuffer;
    private Canvas bufferCanvas;

    private boolean isFirstWriteOff = false;//第一次写字是否关闭了

    private Map<Integer, List<BleWriteInfo>> map;
    private Map<Integer, List<BleWriteInfo>> mapData;

    public PlayBackBleWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Page number to (stroke index to points); indices are taken from the map size, so they run 0
     * to n-1, which onDraw relies on when it loops up to size().
     */
    private Map<Integer, Map<Integer, List<BleWriteInfo>>> pathMap;
    /**
     * First stroke index redrawn in live mode; -1 makes onDraw drain bleList instead.
     */
    private int startIndex;

    /**
     * Upper bound on the height in the fallback branch of setLayout.
     */
    private int viewHeight;
    private String bookType;

    private void init() {
        // Needed so onDraw runs for this view.
        setWillNotDraw(false);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        setBackgroundColor(Color.TRANSPARENT);

        matrix.setScale(0.1f, -0.1f);

        screenWidth = BleUtils.getScreenWidth(getContext());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isPlaybackWrite) {
            if (pathMap != null && startIndex != -1) {//不是第一次刷新
                listMap = pathMap.get(currentPage);
                if (listMap != null) {
                    // Only strokes from startIndex on are drawn, since earlier ones are already
                    // kept in bitmapBuffer.
                    for (int i = startIndex; i < listMap.size(); i++) {
                        // Reset per stroke so its first point only anchors and is not joined to
                        // the previous stroke.
                        startWrite = null;
                        for (BleWriteInfo bleWriteInfo : listMap.get(i)) {
                            drawLine(canvas, startWrite, bleWriteInfo);
                            startWrite = bleWriteInfo;
                        }

                    }
                }
            } else if (startIndex == -1) {//第一次写字
                // Each queued point is drawn from the previous one and then removed; on the very
                // first point start and end coincide, giving a zero-length segment with a round
                // cap.
                while (bleList.size() > 0) {
                    if (startWrite == null) {
                        startWrite = bleList.get(0);
                    }
                    drawLine(canvas, startWrite, bleList.get(0));
                    startWrite = bleList.get(0);
                    bleList.remove(0);
                }

            }

            //手写笔写字刷新画布
            if (bitmapBuffer != null) {
                // Drawn after the new segments so the frame shows everything accumulated in the
                // buffer.
                canvas.drawBitmap(bitmapBuffer, 0, 0, mPaint);
            }

        } else {//回放写字

            // Reset so the first point of this frame's window only anchors.
            startWrite = null;

            // Only the last 2 * intervalNum points up to playBackNum are drawn on each frame,
            // because earlier segments are already kept in bitmapBuffer. For example, with
            // intervalNum 2 and playBackNum 10, points 6 to 9 are drawn. The overlap of one step
            // repeats the previous segment, so the new segment joins onto it.
            int firstIndex = playBackNum < intervalNum * 2 ? 0 : playBackNum - intervalNum * 2;
            // playBackNum grows by intervalNum and can pass the list size, so the end index is
            // clamped to playBackWriteList.size().
            int endIndex = playBackNum <= playBackWriteList.size() ? playBackNum : playBackWriteList.size();
            for (int j = firstIndex; j < endIndex; j++) {
                BleWriteInfo bleWriteInfo = playBackWriteList.get(j);
                drawLine(canvas, startWrite, bleWriteInfo);
                startWrite = bleWriteInfo;
            }

            //回放完成
            if (playBackNum >= playBackWriteList.size()) {
                cancelPlayBack();
                // isCompletion treats 0 as finished.
                playBackNum = 0;//回放完成将其恢复位置默认值
                isPlaybackWrite = false;
                isPlayBack = false;
                if (mOnPlayBackWriteCompletionListener != null) {
                    mOnPlayBackWriteCompletionListener.onCompletion();
                }
            }
        }
    }


    /**
     * Draws one segment into bufferCanvas; it returns early when there is no start point, when the
     * end point begins a stroke, or before setLayout has built the canvas.
     */
    private void drawLine(Canvas canvas, BleWriteInfo startWrite, BleWriteInfo bleWriteInfo) {

        if (startWrite == null) {
            return;
        }
        if (bleWriteInfo.isBS()) {
            return;
        }
        if (bufferCanvas == null) {
            return;
        }
        mPaint.setColor(bleWriteInfo.getC());
        // For strokeWidth 2, S 1 and Ps 3 the width is 2 * 1 * 3 / 3 * 2 = 4.
        mPaint.setStrokeWidth(strokeWidth * bleWriteInfo.getS() * bleWriteInfo.getPs() / 3f * 2f);

        // Page coordinates are converted by BleUtils and then scaled by zoombi.
        float startY = BleUtils.reSetCommentPlayBackY(startWrite);
        float endY = BleUtils.reSetCommentPlayBackY(bleWriteInfo);
        float startX = BleUtils.reSetCommentPlayBackX(startWrite);
        float endX = BleUtils.reSetCommentPlayBackX(bleWriteInfo);

        LogUtil.logE(TAG, "------------startX = " + startX);
        LogUtil.logE(TAG, "------------endX = " + endX);

        bufferCanvas.drawLine(startX * zoombi, startY * zoombi, endX * zoombi, endY * zoombi, mPaint);

        //画布的层级只有在回放的时候才有效
        if (isPlaybackWrite && bitmapBuffer != null) {
            canvas.drawBitmap(bitmapBuffer, 0, 0, mPaint);
        }

    }

    /**
     * Leaves playback mode and creates pathMap, because onWriteMove stores nothing while it is
     * null.
     */
    public void onWriteDown() {
        isPlaybackWrite = false;
        if (pathMap == null) {
            pathMap = new HashMap<>();
        }
        isDown = true;
        isStrokeStart = true;
    }

    public void onWriteMove(BleWriteInfo bleWriteInfo) {

        // The first point after onWriteDown is flagged as a stroke start.
        if (isStrokeStart) {
            bleWriteInfo.setBS(true);
            isStrokeStart = false;
        }

        bookType = bleWriteInfo.getBn();

        Log.i("ViewModel", "-------------------currentPage = " + currentPage);
        // The listener receives the old page, -1 the first time, and the new page; for any later
        // page change the buffer is replaced, clearing the drawn ink.
        if (currentPage != bleWriteInfo.getP()) {
            if (mOnWritePageChangeListener != null) {
                mOnWritePageChangeListener.onPageChange(currentPage, bleWriteInfo.getP(), bleWriteInfo.getBn());
            }
            if (currentPage != -1) {//这里避免第一次写就填充画布
                createBitmapBuffer();
                if (bufferCanvas != null) {
                    bufferCanvas.setBitmap(bitmapBuffer);
                }
                isFirstWriteOff = false;
            }
        }

        currentPage = bleWriteInfo.getP();
        // Points that arrive before any onWriteDown are not stored.
        if (pathMap == null) return;
        mapData = pathMap.get(bleWriteInfo.getP());
        if (mapData == null) {
            mapData = new HashMap<>();
        }
        if (isDown) {

            // A page that holds strokes 0 and 1 gets stroke 2, and startIndex 2 makes onDraw
            // redraw only that stroke.
            startIndex = mapData.size();
            mapData.put(mapData.size(), new ArrayList<>());
            isDown = false;
        }
        // If no stroke was opened on this page the map is empty, get(-1) returns null and the
        // point is dropped.
        if (mapData.get(mapData.size() - 1) != null) {
            mapData.get(mapData.size() - 1).add(bleWriteInfo);
        }
        if (mapData.size() > 0) {
            pathMap.put(currentPage, mapData);
            invalidate();
        }
        if (!isFirstWriteOff) {//第一次写字一次有效
            isFirstWriteOff = true;
        }
    }

    /**
     * 创建缓存
     */
    private void createBitmapBuffer() {
        // Replaces the buffer with a blank bitmap of the view's current size, only when the view
        // is laid out and a buffer and canvas already exist.
        if (getWidth() > 0 && getHeight() > 0) {
            if (bitmapBuffer == null) return;
            if (bufferCanvas == null) return;
            bitmapBuffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bufferCanvas.setBitmap(bitmapBuffer);
        }
    }

    public void onWriteUp() {
        Log.i(TAG, "-------------------onWriteUp");
    }


    /**
     * 设置宽高
     */
    public float setLayout(float sx, float sy, float width, float height) {
        // Sizes the view for a page of width by height units whose first point is (sx, sy), and
        // only while bitmapBuffer is null, so it runs once. It returns 0 when the view has no
        // width or the page size is not positive, else the current width.
        if (getWidth() <= 0)
            return 0;
        if (width <= 0 || height <= 0) return 0;
        if (bitmapBuffer == null) {
            Log.e(TAG, "--------------width = " + getWidth());
            Log.e(TAG, "--------------height= " + getHeight());
            Log.e(TAG, "++++++++++++++height= " + getMeasuredHeight());
            if (mOnWriteLayoutListener != null) {
                mOnWriteLayoutListener.onLayout((int) width, (int) height);
            }
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            //根据各种情况来设置画布的大小
            if (currentPage >= 16839 && currentPage <= 16898) {
                if (sy > 146.97 && sy < 177.46) {
                    layoutParams.height = (int) (screenWidth * 30.490005f / 120.479996f);
                } else {
                    layoutParams.height = (int) (screenWidth * 15.329998f / 120.479996f);
                }
                layoutParams.width = screenWidth;
            }
            else if (currentPage >= 16899 && currentPage <= 16906) {
                if (sy > 144.36 && sy < 174.84) {
                    layoutParams.height = (int) (screenWidth * 30.479996f / 120.479996f);
                } else {
                    layoutParams.height = (int) (screenWidth * 90.68f / 120.479996f);
                }

                layoutParams.width = screenWidth;
            }
            else if (currentPage >= 17091 && currentPage <= 17158) {
                if (sx > 13.04 && sx < 73.24 && sy > 22.52 && sy < 121.07) {
                    layoutParams.height = (int) (screenWidth * 15.329998f / 60.199997f);
                } else if (sx > 83.99 && sx < 129.2 && sy > 22.52 && sy < 121.07) {
                    layoutParams.height = (int) (screenWidth * 15.329998f / 45.21f);
                } else if (sx > 13.04 && sx < 73.24 && sy > 146.98 && sy < 177.38) {
                    layoutParams.height = (int) (screenWidth * 30.40001f / 60.199997f);
                } else if (sx > 83.99 && sx < 129.2 && sy > 146.98 && sy < 177.38) {
                    layoutParams.height = (int) (screenWidth * 30.40001f / 45.21f);
                }
                layoutParams.width = screenWidth;
            } else {
                // Fit to screen width unless that height reaches viewHeight. With screen width
                // 1080 and a 200 by 100 page the height is 540; if viewHeight is 400, the height
                // becomes 400 and the width 800.
                if (screenWidth * height / width < viewHeight) {
                    layoutParams.height = (int) (screenWidth * height / width);
                    layoutParams.width = screenWidth;
                } else {
                    layoutParams.height = viewHeight;
                    layoutParams.width = (int) (layoutParams.height * width / height);
                }
            }
            zoombi = layoutParams.width / width;
            zoombiX = layoutParams.width / width;
            zoombiY = layoutParams.height / height;
            pageHeight = height;
            // The buffer uses the layout size, which zoombi maps page units onto.
            bitmapBuffer = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas();
            bufferCanvas.setBitmap(bitmapBuffer);
            LogUtil.logE(TAG, "-------create--------bufferCanvas = " + (bufferCanvas == null));
        }

        return getWidth();
    }

    /**
     * Removes stored strokes only; pixels already in bitmapBuffer stay.
     */
    public void clear() {
        if (pathMap != null) {
            pathMap.clear();
        }
    }

    public void setColor(int color) {

    }

    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
    }


    public void writeByPage(int p) {
        // The live branch of onDraw then draws this page's strokes from startIndex.
        currentPage = p;
        postInvalidate();
    }

    public boolean isWrite() {
        return pathMap != null && pathMap.size() > 0;
    }

    public boolean isWrite(int page) {
        // True only when the page has at least one stroke stored.
        return isWrite() && pathMap.containsKey(page) && pathMap.get(page) != null && pathMap.get(page).size() > 0;
    }

    public void setOnWritePageChangeListener(OnWritePageChangeListener onWritePageChangeListener) {
        mOnWritePageChangeListener = onWritePageChangeListener;
    }

    public void setWriteLayoutListener(OnWriteLayoutListener listener) {
        mOnWriteLayoutListener = listener;
    }


    /**
     * 开始回放
     */
    public void startPlaybackWrite() {
        // Blanks the buffer, then collects the current page's strokes in the map's values() order.
        createBitmapBuffer();

        if (playBackWriteList == null) {
            playBackWriteList = new ArrayList<>();
        }
        playBackNum = 0;
        playBackWriteList.clear();
        if (pathMap != null) {
            Map<Integer, List<BleWriteInfo>> map = pathMap.get(currentPage);
            if (map != null) {
                for (List<BleWriteInfo> list : map.values()) {
                    playBackWriteList.addAll(list);
                }
            }
        }

        isPlaybackWrite = true;
        playBack();
    }

    /**
     * Plays the given strokes in list order instead of reading pathMap.
     */
    public void startPlaybackWrite(List<List<BleWriteInfo>> allList) {
        createBitmapBuffer();

        if (playBackWriteList == null) {//每一点的信息集合
            playBackWriteList = new ArrayList<>();
        }
        playBackNum = 0;
        playBackWriteList.clear();
        for (List<BleWriteInfo> list : allList) {
            playBackWriteList.addAll(list);
        }
        isPlaybackWrite = true;
        playBack();
    }


    /**
     * 开始回放
     */
    public void playBack() {
        // Any pending tick is removed first so only one timer chain advances playBackNum.
        cancelPlayBack();
        isPlayBack = true;
        // Each tick reveals intervalNum more points and schedules the next until playBackNum
        // reaches the list size; the last invalidate lets onDraw finish the run.
        playBackRunnable = HandlerUtils.postUiMessageDelayed(playBackTime, () -> {
            playBackNum += intervalNum;//这里设置增加几个点为了减少阶段感
            postInvalidate();
            if (playBackNum < playBackWriteList.size()) {
                playBack();
            }
        });
    }

    /**
     * playBackNum is kept, so calling playBack again resumes from the same point.
     */
    public void pause() {
        isPlayBack = false;
        cancelPlayBack();
    }

    public void cancelPlayBack() {
        if (playBackRunnable != null) {
            HandlerUtils.removeUiRunnable(playBackRunnable);
        }
    }

    public boolean isPlayBack() {
        return isPlayBack;
    }

    public Map<Integer, Map<Integer, List<BleWriteInfo>>> getPathMap() {
        return pathMap;
    }

    public interface OnPlayBackWriteCompletionListener {
        void onCompletion();
    }

    /**
     * 普通写字
     */
    public void write(List<BleWriteInfo> list, boolean isPlayback) {
        if (pathMap == null) {
            pathMap = new HashMap<>();
        }
        if (list == null || list.size() == 0) {
            return;
        }

        if (pathMap.containsKey(list.get(0).getP())) {
            map = pathMap.get(list.get(0).getP());
        } else {
            map = new HashMap<>();
        }

        // The key is the page's stroke count, so a page with 3 strokes gets key 3 and a new page
        // gets 0.
        map.put(pathMap.containsKey(list.get(0).getP()) ? pathMap.get(list.get(0).getP()).size() : 0, list);

        LogUtil.logE(TAG, "------------------write_page = " + list.get(0).getP());
        currentPage = list.get(0).getP();


        pathMap.put(currentPage, map);
        // Layout comes from the first point's position and page size.
        setLayout(list.get(0).getX(), list.get(0).getY(), list.get(0).getW(), list.get(0).getH());
        postInvalidate();
        if (isPlayback) {
            startPlaybackWrite();
        }

    }


    public synchronized void continueWrite(List<BleWriteInfo> list, boolean isPlaybackWrite) {
        // -1 makes onDraw draw only the queued new points, while write also files them into
        // pathMap.
        startIndex = -1;
        bleList.addAll(list);
        write(list, isPlaybackWrite);
    }

    public String getBookType() {
        return bookType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void exit() {
        if (null != pathMap) pathMap.clear();
        if (null != listMap) listMap.clear();
        if (null != playBackWriteList) playBackWriteList.clear();
        // Pixels already drawn in bitmapBuffer are kept.
        invalidate();
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setPlayBackTime(int playBackTime) {
        this.playBackTime = playBackTime;
    }

    public void setViewHeight(int height) {
        this.viewHeight = height;
    }

    //是否回放完成
    public boolean isCompletion() {
        LogUtil.logE(TAG, "-----------playbBackNum-" + playBackNum);
        // True before the first tick and after completion, since both leave playBackNum at 0.
        return playBackNum == 0;
    }

    //回放完成监听器
    public void setOnPlayBackWriteCompletionListener(OnPlayBackWriteCompletionListener listener) {
        mOnPlayBackWriteCompletionListener = listener;
    }
}
