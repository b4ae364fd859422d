/*
 * Serialises the single companyKey field with the shared Gson into requestParam, the body posted
 * for the validity check.
 */
package com.lanritix.blepen.bean.base;

import com.lanritix.blepen.format.GsonFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求验证有效期
 */
public class ReqGetValidation extends BaseBean {

    public ReqGetValidation(String companyKey) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("companyKey", companyKey);
        requestParam = GsonFactory.getGson().toJson(body);
    }
}
