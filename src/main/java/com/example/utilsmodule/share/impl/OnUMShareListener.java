/*
 * Callback with two argument-free hooks that an implementer supplies for two separate actions.
 */
package com.example.utilsmodule.share.impl;

/**
 * @desc 保存海报回调接口
 */
public interface OnUMShareListener {
    void onUMSharePlan();
    void onUMShareSave();
}
