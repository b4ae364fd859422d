/*
 * Gives shared access to two Handlers: one on the main looper and one on a HandlerThread created
 * when the class loads. The post helpers return the Runnable they were given, so callers can keep
 * it and later cancel it with the matching remove method.
 */
package com.torvanor.blepensdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Handler帮助类
 */
public class HandlerUtils {

	private static final Handler uiHandler = new Handler(Looper.getMainLooper());
	private static final Handler workHandler;

	static {
		// The worker thread is started once, in the static initializer, and this class never quits
		// it. All work posts therefore run in order on that single thread.
		HandlerThread thread = new HandlerThread("Unity-HandlerUtils");
		thread.start();
		workHandler = new Handler(thread.getLooper());
	}
	private HandlerUtils() {
	}

	public static Handler getUiThreadHandler() {
		return uiHandler;
	}

	public static Handler getWorkThreadHandler() {
		return workHandler;
	}

	public static Runnable postUiMessage(Runnable run) {
		uiHandler.post(run);
		return run;
	}

	public static Runnable postWorkMessage(Runnable run) {
		workHandler.post(run);
		return run;
	}

	/**
	 * The delay comes first, unlike Handler.postDelayed. A returned Runnable can be passed to
	 * removeUiRunnable to cancel it before it runs.
	 */
	public static Runnable postUiMessageDelayed(long delayMillis, Runnable run) {
		uiHandler.postDelayed(run, delayMillis);
		return run;
	}

	public static Runnable postWorkMessageDelayed(long delayMillis, Runnable run) {
		workHandler.postDelayed(run, delayMillis);
		return run;
	}

	public static void removeUiRunnable(Runnable r) {
		uiHandler.removeCallbacks(r);
	}

	public static void removeWorkRunnable(Runnable r) {
		workHandler.removeCallbacks(r);
	}

	/**
	 * The message already targets the work handler, so sendToTarget() delivers it to the worker
	 * thread.
	 */
	public static Message getWorkMessage() {
		return workHandler.obtainMessage();
	}
}
