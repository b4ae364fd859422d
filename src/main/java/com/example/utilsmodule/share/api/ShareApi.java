package com.example.utilsmodule.share.api;

import android.app.Application;

import com.umeng.socialize.UMShareAPI;

/**
 * Starts the share service once for the app and keeps the Application for the share helpers.
 */
public class ShareApi {
    private static final ShareApi INSTANCE = new ShareApi();

    private Application application;

    private ShareApi() {
    }

    public static ShareApi getInstance() {
        return INSTANCE;
    }

    public void shareInit(Application application) {
        this.application = application;
        UMShareAPI.get(application);
    }

    /** Null until shareInit has run. */
    public Application getApplication() {
        return application;
    }
}
