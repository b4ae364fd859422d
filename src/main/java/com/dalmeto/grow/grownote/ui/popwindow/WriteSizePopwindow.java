/*
 * Popup with a seek bar for picking stroke thickness that forwards user-made changes to a
 * WriteSizeSelectListener. The constructor sets the starting progress before registering itself as
 * the change listener, so the initial value triggers no callback, and the label shows progress
 * plus one.
 */
package com.dalmeto.grow.grownote.ui.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.databinding.PopwindowWriteSizeBinding;
import com.dalmeto.grow.grownote.interfaces.listener.WriteSizeSelectListener;

public class WriteSizePopwindow extends PopupWindow implements SeekBar.OnSeekBarChangeListener {
    private PopwindowWriteSizeBinding popDataBinding;
    private WriteSizeSelectListener mOnWriteSizeSelectListener;

    /**
     * initWriteMenuSize is the raw seek bar progress, not the displayed value; a progress of 0 is
     * shown as 1.
     */
    public WriteSizePopwindow(Context context, WriteSizeSelectListener writeSizeSelectListener, int initWriteMenuSize) {
        popDataBinding = (PopwindowWriteSizeBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwindow_write_size, null, false);
        setContentView(popDataBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mOnWriteSizeSelectListener = writeSizeSelectListener;
        popDataBinding.sbSize.setProgress(initWriteMenuSize);
        popDataBinding.tvSize.setText("粗细:" + (popDataBinding.sbSize.getProgress() + 1));
        popDataBinding.sbSize.setOnSeekBarChangeListener(this);
    }

    public void show(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // x is the anchor's left edge minus the dp_400 and dp_45 dimensions, so the popup opens to
        // the anchor's left; y is the anchor's bottom minus dp_100.
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] - view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_400) - view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_45), location[1] + view.getHeight()-view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_100));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only touch-driven changes are reported: the listener receives the raw progress while the
        // label shows progress + 1, and the label is refreshed only when a listener is set.
        if (fromUser && mOnWriteSizeSelectListener != null) {
            mOnWriteSizeSelectListener.onSizeSelect(progress);
            popDataBinding.tvSize.setText("粗细:" + (progress + 1));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
