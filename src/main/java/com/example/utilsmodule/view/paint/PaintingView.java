/*
 * Stacks a freehand DrawView, sticker views added on top, and a delete zone centered along the
 * bottom edge. Edits go into one linear history, paintList, where paintIndex counts the applied
 * entries. Undo and redo move that index and either revoke or restore a stroke on drawView, or
 * hide or show a sticker. Any new edit first drops the undone entries. Dragging a sticker shows
 * the delete zone, and releasing it inside the zone removes that sticker from the history. After
 * each change the list size and index go to the OnDrawListener.
 */
package com.example.utilsmodule.view.paint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.example.utilsmodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The two onUp overloads that take a view handle sticker drops, and the no-argument onUp records a
 * finished stroke from drawView.
 */
public class PaintingView extends FrameLayout implements TextStickerView.OnMoveUpListener, OnMoveUpListener, CircleStickerView.OnMoveUpListener {

    private DrawView drawView;

    /**
     * A null entry stands for one stroke on drawView, and any other entry is a sticker view;
     * entries from paintIndex on are undone and can be redone.
     */
    private List<View> paintList;
    private FrameLayout deleteView;
    /**
     * Top-left and bottom-right corners of the delete zone in this view's coordinates.
     */
    private int[] startLocation;
    private int[] endLocation;
    private int deleteWidth;
    private int deleteHeight;
    private int paintIndex;//已画的下一步下标

    public PaintingView(Context context) {
        super(context);
        init();
    }

    public PaintingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        drawView = new DrawView(getContext());
        drawView.setOnDrawListener(this);
        addView(drawView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paintList = new ArrayList<>();
        // The delete zone is a third of the display width with a 146:72 aspect; multiplying before
        // dividing keeps integer precision, e.g. width 1080 gives 360 by 177.
        int deleteW = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 3;
        int deleteH = deleteW * 72 / 146;
        deleteView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_paint_view, this, false);
        addView(deleteView, new LayoutParams(deleteW, deleteH));
        LayoutParams params = (LayoutParams) deleteView.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        //底部居中边框部分
        deleteView.setLayoutParams(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#99000000"));
        gradientDrawable.setCornerRadius(12);
        deleteView.setBackground(gradientDrawable);
        deleteWidth = deleteW;
        deleteHeight = deleteH;
        // Hidden until a sticker is dragged; onMove shows it and each sticker onUp hides it again.
        deleteView.setVisibility(GONE);
    }

    public void setStrokeColor(int color) {
        drawView.setStrokeColor(color);
    }


    public void setStrokeSize(int size) {
        drawView.setStrokeSize(size);
    }


    public void setMode(int mode) {
        drawView.setModel(mode);
    }

    //撤销
    public void undo() {
        showLog();
        //当前已画的下一步有下标
        if (paintIndex > 0) {
            if (paintList.get(paintIndex - 1) == null) {
                //如果上一步为null则撤销画笔绘制
                drawView.revoked();
            } else {
                if (paintList.get(paintIndex - 1) instanceof TextStickerView) {
                    ((TextStickerView) paintList.get(paintIndex - 1)).undo();
                } else {
                    ((CircleStickerView) paintList.get(paintIndex - 1)).undo();
                }
            }
            paintIndex--;
        }
        onDrawChange();
        showLog();
    }

    public void redo() {
        showLog();
        // Re-applies the first undone entry, and does nothing when every entry is already applied.
        if (paintIndex < paintList.size()) {
            if (paintList.get(paintIndex) == null) {
                drawView.unRevoked();
            } else {
                if (paintList.get(paintIndex) instanceof TextStickerView) {
                    ((TextStickerView) paintList.get(paintIndex)).redo();
                } else {
                    ((CircleStickerView) paintList.get(paintIndex)).redo();
                }
            }
            paintIndex++;
        }
        onDrawChange();
        showLog();
    }

    public void addText(String text, int color) {
        // The new entry discards all undone entries first, so redo can no longer bring them back.
        removeSurplus();
        TextStickerView textStickerView = new TextStickerView(getContext());
        textStickerView.setText(text);
        textStickerView.setTextColor(color);
        textStickerView.setOnMoveUpListener(this);
        // The tag is the sticker's 1-based position in paintList when added; only the text
        // sticker's onUp reads it, for logging.
        textStickerView.setTag(paintList.size() + 1);
        addView(textStickerView);
        paintList.add(textStickerView);
        paintIndex = paintList.size();
        showLog();
        onDrawChange();
    }

    public void addGreen() {
        removeSurplus();
        CircleStickerView textStickerView = new CircleStickerView(getContext());
        textStickerView.setTextColor(Color.GREEN);
        textStickerView.setOnMoveUpListener(this);
        textStickerView.setTag(paintList.size() + 1);
        addView(textStickerView);
        paintList.add(textStickerView);
        paintIndex = paintList.size();
        showLog();
        onDrawChange();
    }

    public void addRed() {
        removeSurplus();
        CircleStickerView textStickerView = new CircleStickerView(getContext());
        textStickerView.setTextColor(Color.RED);
        textStickerView.setOnMoveUpListener(this);
        textStickerView.setTag(paintList.size() + 1);
        addView(textStickerView);
        paintList.add(textStickerView);
        paintIndex = paintList.size();
        showLog();
        onDrawChange();
    }

    private void removeSurplus() {
        Log.e("PaintView", "----removeSurplus--------size = " + paintList.size());
        Log.e("PaintView", "-----removeSurplus-------paintIndex = " + paintIndex);
        // Walks down from the end so lower indices stay valid, e.g. size 5 with paintIndex 3
        // removes indices 4 and 3, leaving three entries.
        for (int i = paintList.size() - 1; i >= paintIndex; i--) {
            paintList.remove(i);
        }
    }

    @Override
    public void onUp(float x, float y, TextStickerView view) {

        // The bounds need the laid-out size, so they are computed on the first release and reused
        // after that.
        if (startLocation == null || endLocation == null) {
            startLocation = new int[]{(getWidth() - deleteWidth) / 2, getHeight() - deleteHeight};
            endLocation = new int[]{(getWidth() - deleteWidth) / 2 + deleteWidth, getHeight()};
        }


        // The comparisons are strict, so a release exactly on the zone's edge does not delete.
        if (x > startLocation[0] && x < endLocation[0] && y > startLocation[1] && y < endLocation[1]) {
            Log.e("PaintView", "-------------view.getTag() = " + view.getTag());
            int i = paintList.indexOf(view);
            Log.e("PaintView", "-------------index = " + i);
            Log.e("PaintView", "-------------size = " + paintList.size());
            if (i >= 0) {
                ((TextStickerView) paintList.get(i)).undo();
                // Dropping on the zone takes the entry out of the history, and paintIndex drops by
                // one when the entry was applied.
                paintList.remove(i);
                // E.g. [A, stroke, B] with paintIndex 3: dropping A gives [stroke, B] with
                // paintIndex 2, so the same entries stay applied.
                if (i < paintIndex) {
                    paintIndex--;
                }
                onDrawChange();
            }
        }

        // The zone hides on every release, whether or not the sticker was dropped on it.
        deleteView.setVisibility(GONE);


    }

    @Override
    public void onUp(float x, float y, CircleStickerView view) {

        if (startLocation == null || endLocation == null) {
            startLocation = new int[]{(getWidth() - deleteWidth) / 2, getHeight() - deleteHeight};
            endLocation = new int[]{(getWidth() - deleteWidth) / 2 + deleteWidth, getHeight()};
        }

        if (x > startLocation[0] && x < endLocation[0] && y > startLocation[1] && y < endLocation[1]) {
            int i = paintList.indexOf(view);
            if (i >= 0) {
                ((CircleStickerView) paintList.get(i)).undo();
                paintList.remove(i);
                if (i < paintIndex) {
                    paintIndex--;
                }
                onDrawChange();
            }
        }

        deleteView.setVisibility(GONE);
    }


    @Override
    public void onMove() {
        deleteView.setVisibility(VISIBLE);
    }


    @Override
    public void onUp() {
        // A finished stroke becomes a null entry, which is what undo and redo read as a drawView
        // stroke.
        removeSurplus();
        paintList.add(null);
        paintIndex = paintList.size();
        onDrawChange();
        showLog();
    }

    /**
     * Undo has work to do when the index is above 0, and redo when the index is below the size.
     */
    private void onDrawChange(){
        if (mOnDrawListener != null){
            mOnDrawListener.onDraw(paintList.size(), paintIndex);
        }
    }

    private void showLog() {
    }

    private OnDrawListener mOnDrawListener;

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.mOnDrawListener = onDrawListener;
    }

}
