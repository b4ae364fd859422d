/*
 * Serialises companyKey and companyId with the shared Gson into requestParam. The LinkedHashMap
 * keeps that key order in the JSON.
 */
package com.lanritix.blepen.bean.base;

import com.lanritix.blepen.format.GsonFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求码纸资源
 */
public class ReqGetResource extends BaseBean {

    public ReqGetResource(String companyKey, String companyId) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("companyKey", companyKey);
        body.put("companyId", companyId);
        requestParam = GsonFactory.getGson().toJson(body);
    }
}
