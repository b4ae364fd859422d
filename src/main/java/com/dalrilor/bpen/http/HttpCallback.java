/*
 * Receives HttpHelper.post's parsed JSON reply, or an error object.
 */
package com.dalrilor.bpen.http;

import com.google.gson.JsonObject;

public interface HttpCallback {
    void onSuccess(JsonObject jsonObject);

    void onFailure(JsonObject error);
}
