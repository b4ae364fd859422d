/*
 * Shares to one platform through the Umeng share SDK. Each share method checks its activity and
 * builds a ShareAction with the platform and content. It then attaches a listener that shows a
 * toast when the share succeeds, fails or is cancelled. The single instance holds no fields.
 * isInstallApp reads the Application kept by ShareApi, so ShareApi.shareInit must run first for it
 * to find WeChat.
 */
package com.example.utilsmodule.share.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares an image, a text or a web link to one platform, and tells the user how it ended.
 */
public class ShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final ShareUtils INSTANCE = new ShareUtils();

    private ShareUtils() {
    }

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

    /** Whether WeChat is installed; false before ShareApi.shareInit has run. */
    public boolean isInstallApp() {
        Context context = ShareApi.getInstance().getApplication();
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when no package of that name is
            // installed, which gives the false result below.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Does nothing without an activity or a bitmap. */
    public void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        if (activity == null || bitmap == null) {
            return;
        }
        // The callback is set before share() so it is attached when the share starts; a null media
        // is not checked here.
        new ShareAction(activity).setPlatform(media).withMedia(new UMImage(activity, bitmap))
                .setCallback(listener(activity)).share();
    }

    public void shareText(Activity activity, SHARE_MEDIA media, String text) {
        if (activity == null) {
            return;
        }
        // text is passed on without a check, so a null or empty text is left to the SDK.
        new ShareAction(activity).setPlatform(media).withText(text).setCallback(listener(activity)).share();
    }

    public void shareWeb(Activity activity, SHARE_MEDIA media, String url) {
        if (activity == null) {
            return;
        }
        new ShareAction(activity).setPlatform(media).withMedia(new UMWeb(url))
                .setCallback(listener(activity)).share();
    }

    /**
     * A fresh listener per share; the three end callbacks each show one short toast, and onStart
     * shows nothing.
     */
    private static UMShareListener listener(Activity activity) {
        // The anonymous listener captures only the application context, not the activity. A toast
        // that comes after the activity has closed then still has a live context.
        Context context = activity.getApplicationContext();
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
