/*
 * Builds a popup row of six circular color swatches and reports the color the user taps through a
 * WriteColorSelectListener. The constructor inflates the layout, sizes the row to the given width,
 * and adds one cell per color in order. Each cell holds a colored dot tagged with its color int
 * and a smaller white mark drawn over it. A tap reads the tapped dot's tag, maps it back to an
 * index with findColor, notifies the listener, and then updateSelect shows the mark only on the
 * matching cell. The starting selection depends on the hosting context and the user's role, and
 * show drops the popup just below an anchor view.
 */
package com.dalmeto.grow.grownote.ui.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.example.utilsmodule.util.ShapeUtil;
import com.example.utilsmodule.util.Utils;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.databinding.PopwindowWriteColorBinding;
import com.dalmeto.grow.grownote.interfaces.listener.WriteColorSelectListener;
import com.dalmeto.grow.grownote.ui.activity.DrawActivity;

public class WriteColorPopwindow extends PopupWindow {
    private PopwindowWriteColorBinding popDataBinding;
    /**
     * Index into colors of the current choice; every mark's visibility is derived from it.
     */
    private int selectIndex;
    /**
     * Scratch result of findColor, overwritten on every call.
     */
    private int findIndex;
    private int[] colors = new int[]{
            Color.parseColor("#DE302D"),
            Color.parseColor("#F6C643"),
            Color.parseColor("#3478F6"),
            Color.parseColor("#8CD241"),
            Color.parseColor("#69E1B7"),
            Color.parseColor("#000000")
    };
    private WriteColorSelectListener mOnWriteColorSelectListener;

    /**
     * width is the pixel width of the whole row; each cell gets width divided by the color count,
     * which is also the cell height and the base for the dot sizes.
     */
    public WriteColorPopwindow(Context context, WriteColorSelectListener onWriteColorSelectListener, int width) {
        popDataBinding = (PopwindowWriteColorBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwindow_write_color, null, false);
        setContentView(popDataBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mOnWriteColorSelectListener = onWriteColorSelectListener;
        // The first color is preselected unless the popup sits in a DrawActivity and the user's
        // role type is not 47, in which case the last color is preselected.
        selectIndex = !(context instanceof DrawActivity) || Utils.INSTANCE.getUser(context).getRole_type() == 47 ?
                0 : colors.length - 1;
        //宽
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popDataBinding.llColor.getLayoutParams();
        layoutParams.width = width;
        // Row height equals one cell width, so each cell is square; for width 600 and six colors
        // the row is 100 pixels high.
        layoutParams.height = width / colors.length;
        popDataBinding.llColor.setLayoutParams(layoutParams);
        for (int i = 0; i < colors.length; i++) {
            int color = colors[i];
            FrameLayout frameLayout = new FrameLayout(context);
            // The cell is added before its params are read because addView gives it default
            // LinearLayout params to modify; read earlier, getLayoutParams would return null.
            popDataBinding.llColor.addView(frameLayout);
            LinearLayout.LayoutParams cellParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
            // Zero width with weight 1 splits the row evenly among the six cells.
            cellParams.weight = 1;
            cellParams.width = 0;
            cellParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            frameLayout.setLayoutParams(cellParams);
            frameLayout.setOnClickListener(v -> {
                // Child 0 of the cell is the dot whose tag stores its color int, so the tap is
                // mapped back to an index through the tag rather than through the loop variable.
                selectIndex = findColor((int) ((FrameLayout) v).getChildAt(0).getTag());
                if (mOnWriteColorSelectListener != null) {
                    mOnWriteColorSelectListener.onSelect(colors[selectIndex]);
                }
                updateSelect();
            });
            View colorDot = new View(context);
            frameLayout.addView(colorDot);
            FrameLayout.LayoutParams dotParams = (FrameLayout.LayoutParams) colorDot.getLayoutParams();
            // Integer division truncates at each step: width 650 gives 650 / 6 = 108, 108 / 10 =
            // 10, times 7 = 70 pixels for the dot.
            dotParams.width = width / colors.length / 10 * 7;
            dotParams.height = width / colors.length / 10 * 7;
            dotParams.gravity = Gravity.CENTER;
            colorDot.setLayoutParams(dotParams);
            colorDot.setBackground(ShapeUtil.getOVALShape(color));
            // The tag carries the color as a boxed Integer, which the click handler and
            // updateSelect cast back to int.
            colorDot.setTag(color);
            View selectedMark = new View(context);
            frameLayout.addView(selectedMark);
            FrameLayout.LayoutParams markParams = (FrameLayout.LayoutParams) selectedMark.getLayoutParams();
            // The white mark is half the dot size, 35 pixels in the 650 example, and is centered
            // over the dot because it is added second.
            markParams.width = width / colors.length / 10 * 7 / 2;
            markParams.height = width / colors.length / 10 * 7 / 2;
            markParams.gravity = Gravity.CENTER;
            selectedMark.setLayoutParams(markParams);
            selectedMark.setBackground(ShapeUtil.getOVALShape(Color.WHITE));
            // Initial visibility compares colors rather than indexes, the same test updateSelect
            // applies later.
            selectedMark.setVisibility(colors[selectIndex] == color ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Shows child 1, the mark, only in cells where child 0's tagged color equals the selected
     * color; this depends on the dot and the mark being added in that order.
     */
    private void updateSelect() {
        for (int i = 0; i < popDataBinding.llColor.getChildCount(); i++) {
            FrameLayout frameLayout = (FrameLayout) popDataBinding.llColor.getChildAt(i);
            frameLayout.getChildAt(1).setVisibility((int) frameLayout.getChildAt(0).getTag() == colors[selectIndex] ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Linear search returning the first index that holds color, or 0 when no entry matches.
     */
    private int findColor(int color) {
        findIndex = 0;
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                findIndex = i;
                break;
            }
        }
        return findIndex;
    }

    /**
     * Places the popup at the window's left edge (x = 0), with its top at the anchor's bottom edge
     * in window coordinates.
     */
    public void show(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
    }

}
