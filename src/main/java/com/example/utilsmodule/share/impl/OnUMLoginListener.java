/*
 * Single-method callback that delivers a platform string together with a string-keyed map.
 */
package com.example.utilsmodule.share.impl;

import java.util.Map;

/**
 * @desc 分享登录回调接口
 */
public interface OnUMLoginListener {
    void onUMLoginStatus(String platform,
                         Map<String, String> map);
}
