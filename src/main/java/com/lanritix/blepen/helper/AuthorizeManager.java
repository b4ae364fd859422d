package com.lanritix.blepen.helper;

import com.lanritix.blepen.bean.authorize.AuthorizeCodeInfo;
import com.lanritix.blepen.interfaces.OnAuthorizeCodeGetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权码管理：collects the [start, end] code ranges the pen reports for one authorize code request,
 * and keeps the permission the server returned with the paper resources.
 */
public class AuthorizeManager {

    public static AuthorizeManager INSTANCE;

    public final List<Integer[]> authorizeCodes = new ArrayList<>();

    public AuthorizeCodeInfo authorizeCodeInfo;

    public static AuthorizeManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AuthorizeManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AuthorizeManager();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized void addAuthorizeCode(List<Integer[]> codes) {
        if (codes == null) {
            return;
        }
        authorizeCodes.addAll(codes);
    }

    /**
     * A copy of the ranges collected so far.
     */
    public synchronized List<Integer[]> getAuthorizeCodes() {
        return new ArrayList<>(authorizeCodes);
    }

    public synchronized void clearAuthorizeCode() {
        authorizeCodes.clear();
    }

    public void setAuthorizeCodeInfo(AuthorizeCodeInfo authorizeCodeInfo) {
        this.authorizeCodeInfo = authorizeCodeInfo;
    }

    /**
     * The pen's replies reach BlePenDataHelper, which calls this back once the last packet of
     * codes has arrived.
     */
    public void setOnAuthorizeCodeGetCallback(OnAuthorizeCodeGetCallback callback) {
        BlePenDataHelper.getInstance().setOnAuthorizeCodeGetCallback(callback);
    }
}
