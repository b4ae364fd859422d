/*
 * Renders pen strokes that arrive as BleWriteInfo points, keeping every stroke per page and
 * drawing them onto one off-screen bitmap per page that onDraw then copies to the screen. Live
 * input is onWriteDown followed by onWriteMove calls, each of which switches page state when the
 * point's page changes, appends the point to the open stroke and invalidates; write and
 * continueWrite add a whole stroke at once instead. setLayout sizes the view from the page's width
 * and height and sets the zoombiX and zoombiY factors that map page coordinates to pixels.
 * Playback erases the current page's bitmap and reveals its points ten at a time on a 500 ms
 * timer.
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
 * 点位写字
 */
public class BleWriteView extends View {
    private static final String TAG = "BleWriteView";

    /**
     * 记录point点的canvas，记录路径，并保存单页的书
     */
    private Canvas bufferCanvas;
    private Paint mPaint;
    /**
     * -1 means no page yet, so the first point always counts as a page change and the listener
     * sees oldPage -1.
     */
    private int currentPage = -1;
    /**
     * Set by onWriteDown and consumed by the next onWriteMove, which opens a new stroke list.
     */
    private boolean isDown = false;
    /**
     * Base width that drawLine multiplies by each point's s and ps values.
     */
    private float strokeWidth = 2;
    private float pageWidth;
    private float pageHeight;
    private int screenWidth;
    //保存所有的书本路径，包括所有的页码
    private Map<Integer, Map<Integer, List<BleWriteInfo>>> pathMap;
    private Map<Integer, List<BleWriteInfo>> map;
    private Map<Integer, List<BleWriteInfo>> listMap;
    private Matrix matrix = new Matrix();
    /**
     * Makes onWriteMove flag the first point of a stroke as a stroke start, so no line joins it to
     * the previous stroke.
     */
    private boolean isStrokeStart = false;
    private OnWritePageChangeListener mOnWritePageChangeListener;
    private int viewWidth = 0;
    private int viewHeight;
    private String bookType;
    /**
     * First stroke index onDraw redraws outside writeAll mode; earlier strokes already sit in the
     * page bitmap.
     */
    private int startIndex;
    /**
     * Previous point while onDraw walks a stroke; reset to null at each stroke so its first
     * segment is skipped.
     */
    private BleWriteInfo startWrite;
    private List<BleWriteInfo> playBackWriteList;
    private boolean isPlaybackWrite;
    /**
     * Points revealed so far by playback; grows by 10 per tick and may pass the list size.
     */
    private int playBackNum;
    private Runnable playBackRunnable;
    private float zoombi;
    /**
     * When true, onDraw redraws every stroke of the page instead of only those from startIndex.
     */
    private boolean isWriteAll;
    private OnWriteLayoutListener mOnWriteLayoutListener;
    /**
     * Page-to-pixel factors from setLayout, applied by drawLine to x and y.
     */
    private float zoombiX;
    private float zoombiY;


    public BleWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画线颜色
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        setBackgroundColor(Color.TRANSPARENT);
        matrix.setScale(0.1f, -0.1f);
        screenWidth = BleUtils.getScreenWidth(getContext());

    }

    private List<BleWriteInfo> bleList = new ArrayList<>();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * Segments are drawn into the page bitmap through bufferCanvas, not into the view canvas; they
     * reach the screen only when that bitmap is copied at the end.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Playback redraws the first playBackNum points each frame onto a bitmap that
        // startPlaybackWrite erased, so the ink grows in steps; with 25 points, frames draw 10,
        // 20, then all 25.
        if (isPlaybackWrite) {
            BleWriteInfo startWrite = null;
            for (int i = 0; i < (playBackNum <= playBackWriteList.size() ? playBackNum : playBackWriteList.size()); i++) {
                BleWriteInfo bleWriteInfo = playBackWriteList.get(i);
                drawLine(canvas, startWrite, bleWriteInfo);
                startWrite = bleWriteInfo;
            }
            if (bufferBitmapMap != null && bufferBitmapMap.get(currentPage) != null) {
                canvas.drawBitmap(bufferBitmapMap.get(currentPage), 0, 0, mPaint);
            }
            // Once the count reaches the list size the timer is removed and the next frame takes
            // the normal drawing path.
            if (playBackNum >= playBackWriteList.size()) {
                cancelPlayBack();
                isPlaybackWrite = false;
            }
        } else if (pathMap == null) {
            return;
        } else {
            listMap = pathMap.get(currentPage);
            if (listMap != null) {
                // Only strokes from startIndex onward are redrawn; after a live pen-down that is
                // just the open stroke, after continueWrite it is all of them.
                if (!isWriteAll) {
                    for (int m = startIndex; m < listMap.size(); m++) {
                        startWrite = null;
                        List<BleWriteInfo> bleWriteInfos = listMap.get(m);
                        for (BleWriteInfo bleWriteInfo : bleWriteInfos) {
                            drawLine(canvas, startWrite, bleWriteInfo);
                            startWrite = bleWriteInfo;
                        }
                    }
                } else {
                    for (List<BleWriteInfo> bleWriteInfos : pathMap.get(currentPage).values()) {
                        startWrite = null;
                        // Forcing the start flag keeps each stroke's first point from being joined
                        // to anything, even for data loaded without flags.
                        bleWriteInfos.get(0).setBS(true);
                        for (int i = 0; i < bleWriteInfos.size(); i++) {
                            drawLine(canvas, startWrite, bleWriteInfos.get(i));
                            startWrite = bleWriteInfos.get(i);
                        }
                    }
                }

                if (bufferBitmapMap != null && bufferBitmapMap.get(currentPage) != null) {
                    canvas.drawBitmap(bufferBitmapMap.get(currentPage), 0, 0, mPaint);
                }
            }
        }

    }

    /**
     * Draws a segment only when there is a previous point and the current one does not start a
     * stroke. Width is strokeWidth*s*ps/2, so 2*3*0.5/2 gives 1.5 px; coordinates are page units
     * scaled by zoombiX and zoombiY.
     */
    private void drawLine(Canvas canvas, BleWriteInfo startWrite, BleWriteInfo bleWriteInfo) {
        if (startWrite != null && !bleWriteInfo.isBS()) {
            mPaint.setColor(bleWriteInfo.getC());
            mPaint.setStrokeWidth(strokeWidth * bleWriteInfo.getS() * bleWriteInfo.getPs() / 2);
            bufferCanvas.drawLine(startWrite.getX() * zoombiX, startWrite.getY() * zoombiY,
                    bleWriteInfo.getX() * zoombiX, bleWriteInfo.getY() * zoombiY,
                    mPaint);
        }
    }

    /**
     * Must come before a stroke's onWriteMove calls: it creates pathMap, without which onWriteMove
     * stores nothing, and arms the flags that open a new stroke list and mark its first point.
     * Clearing the playback flag lets the next frame show the recorded strokes.
     */
    public void onWriteDown() {
        isPlaybackWrite = false;
        if (pathMap == null) {
            pathMap = new HashMap<>();
        }
        isDown = true;
        isStrokeStart = true;
    }

    private Map<Integer, Bitmap> bufferBitmapMap;

    public void onWriteMove(BleWriteInfo bleWriteInfo) {
        isWrite = true;
        if (isStrokeStart) {
            bleWriteInfo.setBS(true);
            isStrokeStart = false;
        }
        if (bufferCanvas == null) {
            bufferCanvas = new Canvas();
        }

        // A point on another page notifies the listener, resizes the view for that page and binds
        // bufferCanvas to that page's bitmap, creating it on first use.
        if (currentPage != bleWriteInfo.getP()) {
            if (mOnWritePageChangeListener != null) {
                mOnWritePageChangeListener.onPageChange(currentPage, bleWriteInfo.getP(), bleWriteInfo.getBn());
            }
            setLayout(bleWriteInfo.getW(), bleWriteInfo.getH());
            if (bufferBitmapMap == null) {
                bufferBitmapMap = new HashMap<>();
            }
            if (bufferBitmapMap.get(bleWriteInfo.getP()) == null) {
                bufferBitmapMap.put(bleWriteInfo.getP(), createBufferBitmap(bleWriteInfo));
            }

            bufferCanvas.setBitmap(bufferBitmapMap.get(bleWriteInfo.getP()));
        } else if (bufferBitmapMap == null || bufferBitmapMap.get(bleWriteInfo.getP()) == null) {
            selectPageBitmap(bleWriteInfo);
        }
        if (getWidth() == 0 || getHeight() == 0) {
            setLayout(bleWriteInfo.getW(), bleWriteInfo.getH());
        }
        bookType = bleWriteInfo.getBn();
        currentPage = bleWriteInfo.getP();
        // With no prior onWriteDown there is nowhere to store the point, so it is dropped after
        // the page state is updated.
        if (pathMap == null) {
            return;
        }
        //获取当前页书本的路径list
        Map<Integer, List<BleWriteInfo>> map = pathMap.get(bleWriteInfo.getP());

        //如果没有该页面，则新建一个缓存列表
        if (map == null) {
            map = new HashMap<>();
        }

        // Opens the new stroke at key map.size(); a page holding strokes 0 and 1 gets list 2, and
        // startIndex 2 makes onDraw redraw only that one.
        if (isDown) {
            //记录路径存储的标志位
            startIndex = map.size();
            //记录开始写为DOWN事件，多个曲线
            map.put(map.size(), new ArrayList<BleWriteInfo>());
            isDown = false;
        }
        //将单一页码的路径list存储进当前的路径Map
        if (map.get(map.size() - 1) != null)
            map.get(map.size() - 1).add(bleWriteInfo);

        // Storing back is needed when the map is new; if no stroke is open, as on a page switch
        // mid-stroke, the page is saved with no strokes and the point is dropped.
        pathMap.put(currentPage, map);

        invalidate();
    }

    /**
     * The bitmap is screen-wide with the page's aspect ratio: a 1080 screen and a 5000 by 7000
     * page give 1080 by 1512.
     */
    private Bitmap createBufferBitmap(BleWriteInfo bleWriteInfo) {
        return Bitmap.createBitmap(BleUtils.getScreenWidth(getContext()),
                (int) (BleUtils.getScreenWidth(getContext()) * bleWriteInfo.getH() / bleWriteInfo.getW()),
                Bitmap.Config.ARGB_8888);
    }

    /**
     * Binds bufferCanvas to the page's bitmap, replacing one that is missing or recycled.
     */
    private void selectPageBitmap(BleWriteInfo bleWriteInfo) {
        if (bufferCanvas == null) {
            bufferCanvas = new Canvas();
        }
        if (bufferBitmapMap == null) {
            bufferBitmapMap = new HashMap<>();
        }
        Bitmap bitmap = bufferBitmapMap.get(bleWriteInfo.getP());
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = createBufferBitmap(bleWriteInfo);
            bufferBitmapMap.put(bleWriteInfo.getP(), bitmap);
        }
        bufferCanvas.setBitmap(bitmap);
    }

    /**
     * Only logs; the open stroke stays current until the next onWriteDown starts another.
     */
    public void onWriteUp(boolean isScale) {
        LogUtil.logE(TAG, "-------------------onWriteUp");

    }


    /**
     * A set viewWidth wins, paired with viewHeight or the derived height; otherwise screen width
     * is used if the derived height fits under viewHeight, else viewHeight fixes the height. For a
     * 5000 by 7000 page on a 1080 screen, viewHeight 2000 gives 1080 by 1512 and viewHeight 1400
     * gives 1000 by 1400.
     */
    public void setLayout(float width, float height) {
        //动态确定写字区域的大小，将原始数据等比例缩放至屏幕尺寸
        this.pageWidth = width;
        this.pageHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();

        LogUtil.logE(TAG, "-------------viewWidth = " + viewWidth);

        if (viewWidth != 0) {
            params.height = viewHeight == 0 ? (int) (viewWidth * height / width) : viewHeight;
            params.width = viewWidth;
        } else if (screenWidth * height / width < viewHeight) {
            params.height = (int) (screenWidth * height / width);
            params.width = screenWidth;
        } else {
            params.height = viewHeight;
            params.width = (int) (params.height * width / height);
        }
        setLayoutParams(params);
        // 1000 px across a 5000-unit page gives a factor of 0.2.
        zoombi = params.width / width;
        zoombiX = params.width / width;
        zoombiY = params.height / height;
        if (mOnWriteLayoutListener != null) {
            mOnWriteLayoutListener.onLayout(params.width, params.height);
        }

        LogUtil.logE(TAG, "----last----------params.width = " + params.width);
        LogUtil.logE(TAG, "----last----------params.height = " + params.height);
        //画笔宽度的计算，采用比值的方法
        mPaint.setStrokeWidth(zoombi);
        pageHeight = height;
        if (params.height > 0 && params.width > 0) {
            if (params.width == getWidth() && params.height == getHeight()) {

            } else {

            }
        }
    }

    /**
     * Drops all strokes and recycles every page bitmap; the next point rebuilds its page's bitmap
     * through selectPageBitmap. It neither resets currentPage nor redraws.
     */
    public void clear() {
        if (listMap != null)
            listMap.clear();
        if (pathMap != null)
            pathMap.clear();
        if (bufferBitmapMap != null) {
            for (Bitmap element : bufferBitmapMap.values()) {
                if (element != null && !element.isRecycled()) {
                    element.recycle();
                }
            }
            bufferBitmapMap.clear();
        }
        Log.e(TAG, "-------------" + "clear");
    }

    /**
     * Switches which recorded page onDraw shows and draws into.
     */
    public void writeByPage(int page) {
        // bufferCanvas is rebound only if that page already has a bitmap.
        currentPage = page;
        if (bufferCanvas != null && bufferBitmapMap != null && bufferBitmapMap.get(page) != null) {
            bufferCanvas.setBitmap(bufferBitmapMap.get(page));
        }
        invalidate();
    }

    /**
     * True once any page is in pathMap, even one saved with no strokes.
     */
    public boolean isWrite() {
        if (pathMap != null) {
            if (pathMap.size() > 0) {
                return true;
            }
        }
        return false;
    }

    //判定单页是否写过字
    public boolean isWrite(int page) {
        if (isWrite()) {
            if (pathMap.containsKey(page)) {
                if (pathMap.get(page) != null && pathMap.get(page).size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Set by onWriteMove and setWrite and read by isContinueWrite; separate from the isWrite
     * methods, which look at pathMap.
     */
    private boolean isWrite;

    public void setOnWritePageChangeListener(OnWritePageChangeListener mOnWritePageChangeListener) {
        this.mOnWritePageChangeListener = mOnWritePageChangeListener;
    }

    public void setWriteLayoutListener(OnWriteLayoutListener writeLayoutListener) {
        this.mOnWriteLayoutListener = writeLayoutListener;
    }

    /**
     * Flattens the current page's strokes in map iteration order and erases its bitmap so playback
     * redraws from nothing; stroke-start flags keep the strokes from being joined.
     */
    public void startPlaybackWrite() {
        if (playBackWriteList == null) {
            playBackWriteList = new ArrayList<>();
        }
        playBackNum = 0;
        playBackWriteList.clear();
        if (pathMap != null) {
            for (List<BleWriteInfo> ss : pathMap.get(currentPage).values()) {
                playBackWriteList.addAll(ss);
            }
            if (bufferBitmapMap != null && bufferBitmapMap.get(currentPage) != null) {
                bufferBitmapMap.get(currentPage).eraseColor(Color.TRANSPARENT);
            }
        }
        isPlaybackWrite = true;
        playBack();
    }

    /**
     * Every 500 ms adds 10 to playBackNum and redraws, rescheduling while points remain;
     * cancelling first keeps a single timer pending.
     */
    private void playBack() {
        cancelPlayBack();
        playBackRunnable = HandlerUtils.postUiMessageDelayed(500, () -> {
            playBackNum += 10;
            invalidate();
            if (playBackNum < playBackWriteList.size()) {
                playBack();
            }
        });

    }

    private void cancelPlayBack() {
        if (playBackRunnable != null) {
            HandlerUtils.removeUiRunnable(playBackRunnable);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }


    /**
     * Adds the list as one new stroke on the page of its first point, keyed by that page's stroke
     * count, so key 2 when two strokes exist. It then makes that page current, resizes, binds its
     * bitmap, redraws and optionally replays; a null or empty list only ensures pathMap exists.
     */
    public void write(List<BleWriteInfo> bleWriteInfos, boolean isPlaybackWrite) {

        if (pathMap == null) {
            pathMap = new HashMap<>();
        }
        if (bleWriteInfos != null) {
            if (bleWriteInfos.size() != 0) {
                if (pathMap.containsKey(bleWriteInfos.get(0).getP())) {
                    map = pathMap.get(bleWriteInfos.get(0).getP());
                } else {
                    map = new HashMap<>();
                }
                map.put(pathMap.containsKey(bleWriteInfos.get(0).getP()) ? pathMap.get(bleWriteInfos.get(0).getP()).size() : 0, bleWriteInfos);
                currentPage = bleWriteInfos.get(0).getP();
                pathMap.put(currentPage, map);
                setLayout(bleWriteInfos.get(0).getW(), bleWriteInfos.get(0).getH());
                selectPageBitmap(bleWriteInfos.get(0));
                postInvalidate();
                if (isPlaybackWrite) {
                    startPlaybackWrite();
                }
            }
        }

    }


    /**
     * Resetting startIndex makes onDraw redraw every stroke on the page, not only those since the
     * last pen-down.
     */
    public synchronized void continueWrite(List<BleWriteInfo> bleWriteInfos, boolean isPlaybackWrite) {
        startIndex = 0;
        bleList.addAll(bleWriteInfos);
        write(bleWriteInfos, isPlaybackWrite);
    }


    /**
     * Book type of the last live point; write does not update it.
     */
    public String getBookType() {
        return bookType;
    }


    public float getPageWidth() {
        return pageWidth;
    }

    public float getPageHeight() {
        return pageHeight;
    }

    public void setWrite(boolean write) {
        isWrite = write;
    }

    public boolean isContinueWrite() {
        return isWrite;
    }

    /**
     * Takes effect at the next setLayout.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * Takes effect at the next setLayout.
     */
    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public float getZoombiX() {
        return zoombiX;
    }

    public float getZoombiY() {
        return zoombiY;
    }

    public void setWriteAll(boolean writeAll) {
        isWriteAll = writeAll;
    }
}
