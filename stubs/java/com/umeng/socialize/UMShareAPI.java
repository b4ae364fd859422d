package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Umeng share SDK entry point: no platform app is reached; every activity
 * result handed on by the app is kept in {@link #RESULTS}.
 */
public class UMShareAPI {

    /** One activity result passed to {@link #onActivityResult}. */
    public static final class ActivityResult {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        ActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public static final List<ActivityResult> RESULTS = Collections.synchronizedList(new ArrayList<>());

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        RESULTS.add(new ActivityResult(requestCode, resultCode, data));
    }
}
