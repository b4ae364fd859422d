/*
 * Shows a draggable floating overlay window holding a background image, a history image layered
 * over it and a BleWriteView that is handed to the pen SDK helper. show asks for overlay
 * permission first, builds the window and its views once, sizes everything from the background
 * bitmap's aspect ratio, and then adds the view to the window manager. Dragging moves the window,
 * and two quick taps without movement open DrawActivity and remove the overlay. changePage swaps
 * the images, dismiss removes the window, and destroy also clears its contents.
 */
package com.dalmeto.grow.grownote.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.utilsmodule.glide.GlideUtils;
import com.dalmeto.grow.grownote.R;
import com.dalmeto.grow.grownote.base.BaseActivity;
import com.dalmeto.grow.grownote.ui.activity.DrawActivity;
import com.dalmeto.grow.grownote.util.IntentUtils;
import com.example.utilsmodule.util.Utils;
import com.torvanor.blepensdk.MCSDKManagerHelper;
import com.torvanor.blepensdk.ui.BleWriteView;
import com.torvanor.blepensdk.util.HandlerUtils;

public class SuspensionBleWriteView {
    private static final String TAG = "SuspensionBleWriteView";
    private Context mContext;
    private WindowManager mWindowManager;
    private LayoutParams wmParams;
    private View suspensionView;
    private ImageView ivBack;
    private ImageView ivHistory;
    private View loadView;
    private BleWriteView bleWriteView;

    private int viewWidth;
    private int viewHeight;

    private float oldDist;
    private float moveDist;
    private int pointNum;
    /**
     * In practice it stays true only while the finger has moved no more than 1 pixel since the
     * down event.
     */
    private boolean isDoubleClick;//判断是否是双击事件
    /**
     * Reset to 0 by a delayed task 300 ms after the last release.
     */
    private int clickNum = 0;//记录点击次数
    private Runnable clickRunnable;
    private int downX;
    private int downY;
    /**
     * Raw screen position of the touch at the down event; a move is measured against it.
     */
    private int lastX;
    private int lastY;
    /**
     * Window position at the down event, which each move offsets by the total finger travel.
     */
    private int paramX;
    private int paramY;

    /**
     * Guards dismiss so that removeView runs only after the view has been added.
     */
    private boolean isShow = false;

    /**
     * Without overlay permission on Android 6.0+, this opens the system settings screen with
     * request code 233 and returns without showing anything, so the caller must call show again
     * once permission is granted; context must then be an Activity, and for image loading a
     * BaseActivity.
     */
    public void show(Context context, String backPath, String historyPath) {
        mContext = context;
        //6.0以上，没有权限，申请权限。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                //启动Activity让用户授权
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                ((Activity) context).startActivityForResult(intent, 233);
                return;
            }
        }
        // Views, params and the touch listener are built only on the first call that gets past the
        // permission check; later calls reuse them and only add the view again.
        if (mWindowManager == null) {
            // The overlay is half the screen width, for example 540 pixels on a 1080-pixel-wide
            // screen.
            viewWidth = Utils.INSTANCE.getScreenWidth(context)/2;
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wmParams = new LayoutParams();
            wmParams.width = viewWidth;
            wmParams.height = LayoutParams.WRAP_CONTENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                wmParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                wmParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
            }
            wmParams.format = PixelFormat.TRANSPARENT;
            // FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach the windows behind it,
            // and FLAG_NOT_FOCUSABLE keeps key input away from it.
            wmParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
            suspensionView = LayoutInflater.from(context).inflate(R.layout.layout_suspension_ble_write_view, null, false);
            ivBack = suspensionView.findViewById(R.id.iv_back);
            ivHistory = suspensionView.findViewById(R.id.iv_history);
            loadView = suspensionView.findViewById(R.id.ll_load);
            bleWriteView = suspensionView.findViewById(R.id.ble_write_view);
            bleWriteView.setViewWidth(viewWidth);
            // The background bitmap is loaded here only to learn its size; the visible images are
            // loaded afterwards into views already sized to match.
            Glide.with(mContext)
                    .asBitmap()
                    .load("http://pictures.example/" + backPath)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Height keeps the bitmap's aspect ratio at the fixed width: a
                            // 1000x1400 bitmap at width 540 gives 1400 * 540 / 1000 = 756.
                            viewHeight = (resource.getHeight() * viewWidth) / resource.getWidth();
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
                            layoutParams.width = viewWidth;
                            layoutParams.height = viewHeight;
                            ivBack.setLayoutParams(layoutParams);
                            // Both images share one params object, so the history image exactly
                            // covers the background.
                            ivHistory.setLayoutParams(layoutParams);
                            GlideUtils.loadImage(((BaseActivity) mContext).getApp(), ivBack, backPath, false);
                            GlideUtils.loadImage(((BaseActivity) mContext).getApp(), ivHistory, historyPath, false);

                            // These window param changes are applied by the next updateViewLayout
                            // call, in the drag handler or in a later show.
                            wmParams.width = viewWidth;
                            wmParams.height = viewHeight;
                            bleWriteView.setViewHeight(viewHeight);
                        }
                    });
            MCSDKManagerHelper.getInstance().setWriteView(bleWriteView);
            suspensionView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Moving more than 1 pixel from the down point on either axis turns the
                        // gesture into a drag, so its release does not count as a tap.
                        if (Math.abs(event.getRawX() - lastX) > 1 || Math.abs(event.getRawY() - lastY) > 1) {
                            isDoubleClick = false;
                        }
                        int dx = (int) (event.getRawX() - lastX);
                        int dy = (int) (event.getRawY() - lastY);
                        // The new position is the position at down plus the total finger offset:
                        // down at raw (100, 200) with the window at (0, 0), then a move to (130,
                        // 260), puts the window at (30, 60).
                        wmParams.x = paramX + dx;
                        wmParams.y = paramY + dy;
                        mWindowManager.updateViewLayout(suspensionView, wmParams);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        isDoubleClick = true;

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        paramX = wmParams.x;
                        paramY = wmParams.y;
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP://抬起时将downX和downY置0
                        downX = 0;
                        downY = 0;

                        // clickNum counts tap releases and is reset 300 ms after the last release,
                        // so it reaches 2 only when the second tap is released within 300 ms of
                        // the first.
                        if (isDoubleClick) {
                            clickNum++;
                        }
                        if (clickNum >= 2 && isDoubleClick) {
                            IntentUtils.GoActivity(DrawActivity.class);
                            dismiss();
                        }
                        // Cancelling the pending reset restarts the 300 ms window on every
                        // release.
                        if (clickRunnable != null) {
                            HandlerUtils.removeUiRunnable(clickRunnable);
                        }
                        clickRunnable = HandlerUtils.postUiMessageDelayed(300, () -> {
                            clickNum = 0;
                            HandlerUtils.removeUiRunnable(clickRunnable);
                        });
                        break;
                }
                // Consuming every event keeps the move and up events of the gesture coming to this
                // listener.
                return true;
            });
        }
        // Called on every show, before the view is added.
        bleWriteView.setWriteAll(true);
        mWindowManager.addView(suspensionView, wmParams);
        mWindowManager.updateViewLayout(suspensionView, wmParams);
        isShow = true;
    }

    /**
     * Reloads both images into the existing views without recomputing their size, so the sizes
     * taken from the first background are kept; show must have built the views first.
     */
    public void changePage(String backPath, String historyPath) {
        GlideUtils.loadImage(((BaseActivity) mContext).getApp(), ivBack, backPath, false);
        GlideUtils.loadImage(((BaseActivity) mContext).getApp(), ivHistory, historyPath, false);
    }

    /**
     * Removes the overlay, then clears the write view and empties the root container, which is
     * cast to FrameLayout.
     */
    public void destroy() {
        dismiss();
        if (bleWriteView != null) {
            bleWriteView.clear();
        }
        if (suspensionView != null)
            ((FrameLayout) suspensionView).removeAllViews();
    }

    /**
     * Removes the view only while isShow is set; if removeView throws, the exception is printed
     * and isShow stays true.
     */
    private void dismiss() {
        if (isShow) {
            try {
                mWindowManager.removeView(suspensionView);
                isShow = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing before show has inflated the layout.
     */
    public void showLoad() {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShow() {
        return isShow;
    }
}
