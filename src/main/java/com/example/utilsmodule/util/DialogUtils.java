/*
 * Builds and adjusts custom dialogs. createCustomDialog inflates a layout and wraps it in a
 * CustomDialog with a transparent window background. It makes the dialog non-cancelable and hands
 * it, with an ItemViewUtils built on the root view, to a listener before returning it. The layout
 * becomes the content view only when show() runs. Other helpers set the window width to a fixed
 * ratio of screen width, dismiss only Activity-backed dialogs, and keep the navigation bar hidden.
 */
package com.example.utilsmodule.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtils {
	private static final Float DEFAULT_WIDTH_RATIO = 0.85f;

	/**
	 * 封装自定义dialog
	 */
	public static Dialog createCustomDialog(Context context, int layoutRes,
                                                   int themeResId, OnViewCreatedListener listener) {
		// Inflating with a null parent means the root's layout params are not resolved against any
		// container.
		View rootView = LayoutInflater.from(context).inflate(layoutRes, null);
		Dialog dialog = new CustomDialog(context, rootView, themeResId);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		// The listener must be non-null and runs before show, so it binds views on the inflated
		// but not yet attached root.
		listener.onCreatedView(dialog, new ItemViewUtils(rootView));
		return dialog;
	}

	public static class CustomDialog extends Dialog {
		// 上下文
		Context mContext;
		// 布局
		View mView;
		// 样式
		int mTheme;

		public CustomDialog(Context context, View layout, int defStyle) {
			super(context, defStyle);
			mContext = context;
			mView = layout;
			mTheme = defStyle;

			// Dialog's constructor has already created the window, so getWindow() is usable here.
			setTransparentBackground();
		}

		/**
		 * show 之后设置布局
		 */
		@Override
		public void show() {
			super.show();
			// The stored layout is attached only after the window is shown, on every call to show.
			setContentView(mView);
		}

		protected void setTransparentBackground() {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	/**
	 * dialog创建完成回调
	 */
	public interface OnViewCreatedListener {
		public void onCreatedView(Dialog dialog, ItemViewUtils view);
	}


	/**
	 * 仅当dialog的base context为Activity时释放dialog
	 */
	public static void dismissDialog(Dialog dl) {
		// The dialog's context must be a ContextWrapper for this cast; dialogs whose base context
		// is not an Activity stay showing.
		if (null != dl && ((ContextWrapper) dl.getContext()).getBaseContext() instanceof Activity) {
			dl.dismiss();
		}
	}

	/**
	 * 设置dialog样式<br>
	 * <li>通过手机屏幕的宽度乘以对应的比例来调整dialog的宽度。
	 */
	public static void setDialogWindow(Window window) {
		Float ratio = DEFAULT_WIDTH_RATIO;

		WindowManager.LayoutParams lp = window.getAttributes();
		// With a 1080 px screen width, 1080 × 0.85 gives a width of 918 px.
		lp.width = (int) (SoftInputUtils.getScreenWidthPixels() * ratio);
		window.setAttributes(lp);
	}

	/**
	 * 实现沉浸式 隐藏导航<br>
	 */
	public static void hideBottomNav(Dialog dl) {
		Window window = dl.getWindow();
		if (null == window || null == window.getDecorView()) {
			return;
		}

		// The window stays unfocusable until shown; onShow then clears the flag, and this replaces
		// any earlier OnShowListener.
		window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		dl.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			}
		});

		hideBottomNavInner(dl);

		window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				// The hide flags are reapplied on each system UI visibility change, so the bar is
				// hidden again after it reappears.
				hideBottomNavInner(dl);
			}
		});
	}

	/**
	 * hide
	 */
	private static void hideBottomNavInner(Dialog dl) {
		View decorView = dl.getWindow().getDecorView();
		int uiOptions = decorView.getSystemUiVisibility();
		// The flags are ORed into the current visibility, so bits already set are kept.
		uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		decorView.setSystemUiVisibility(uiOptions);
	}

}
