package com.lanritix.blepen.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用证书（验证）状态。The app counts as validated only after the SDK's servers have said so: a
 * successful paper resource reply (setValidCompanyId) or a validation reply with days left
 * (setValidDate). Both are saved per company key, so that without a network useLocalData can
 * fall back to the last answer. Until then isAppCertificateValid is false and HcBle drops pen
 * data.
 */
public class CertificateManager {

    public static final String SP_NAME = "hc_certificate";
    public static final String KEY_COMPANY = "valid_company_";
    public static final String KEY_VALID_UNTIL = "valid_until_";
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static Map<String, CertificateManager> instances = new HashMap<>();

    public final String appId;
    public Context context;
    public boolean checkCertificate;
    public volatile boolean valid;
    /**
     * Company key whose saved state follows changes of the stored data.
     */
    public String companyKey;

    public SharedPreferences.OnSharedPreferenceChangeListener dataChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (!TextUtils.isEmpty(companyKey) && key != null && key.endsWith(companyKey)) {
                valid = isSavedValid(sharedPreferences, companyKey);
            }
        }
    };

    public CertificateManager(String appId) {
        this.appId = appId;
    }

    public static CertificateManager getInstance(String appId) {
        synchronized (CertificateManager.class) {
            CertificateManager manager = instances.get(appId);
            if (manager == null) {
                manager = new CertificateManager(appId);
                instances.put(appId, manager);
            }
            return manager;
        }
    }

    /**
     * With check on, the saved state is followed for changes. With check off it is no longer
     * followed and the app is not valid.
     */
    public void setCheckCertificate(Context context, boolean check) {
        if (context == null) {
            return;
        }
        this.context = context.getApplicationContext();
        this.checkCertificate = check;
        if (check) {
            getPreferences(this.context).registerOnSharedPreferenceChangeListener(dataChangeListener);
        } else {
            unRegisterDataChange(this.context);
            valid = false;
        }
    }

    public void unRegisterDataChange(Context context) {
        if (context == null) {
            return;
        }
        getPreferences(context).unregisterOnSharedPreferenceChangeListener(dataChangeListener);
    }

    public boolean isAppCertificateValid() {
        return checkCertificate && valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * 服务器返回了该公司的码纸资源：验证通过并保存
     */
    public void setValidCompanyId(Context context, String companyKey) {
        if (context == null || TextUtils.isEmpty(companyKey)) {
            return;
        }
        this.companyKey = companyKey;
        getPreferences(context).edit().putBoolean(KEY_COMPANY + companyKey, true).apply();
        valid = true;
    }

    /**
     * 服务器返回的剩余有效天数。A negative count is saved too and makes the app invalid.
     */
    public void setValidDate(Context context, String companyKey, int day) {
        if (context == null || TextUtils.isEmpty(companyKey)) {
            return;
        }
        this.companyKey = companyKey;
        long validUntil = System.currentTimeMillis() + day * DAY_MILLIS;
        getPreferences(context).edit().putLong(KEY_VALID_UNTIL + companyKey, validUntil).apply();
        valid = day >= 0;
    }

    /**
     * 无法连接服务器时使用本地保存的验证结果。Returns whether that saved result still makes the app
     * valid; with nothing saved the app stays invalid.
     */
    public boolean useLocalData(Context context, String companyKey) {
        if (context == null || TextUtils.isEmpty(companyKey)) {
            return false;
        }
        this.companyKey = companyKey;
        valid = isSavedValid(getPreferences(context), companyKey);
        return valid;
    }

    /**
     * A saved day count decides while it is saved: valid until that day ends. Otherwise a company
     * whose resources the server once returned is valid.
     */
    private boolean isSavedValid(SharedPreferences preferences, String companyKey) {
        if (preferences.contains(KEY_VALID_UNTIL + companyKey)) {
            return preferences.getLong(KEY_VALID_UNTIL + companyKey, 0) > System.currentTimeMillis();
        }
        return preferences.getBoolean(KEY_COMPANY + companyKey, false);
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
