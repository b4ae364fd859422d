package com.example.utilsmodule.constant

/**
 * 存放一些协议
 */
object PrivacyAgreement {
    //用户服务协议
    const val USER_SERVICE_AGREEMENT =
        "http://docs.example/agreements/user_service_agreement.html"

    //用户隐私政策
    const val USER_PRIVACY_AGREEMENT =
        "http://docs.example/agreements/user_privacy_agreement.html"

    //儿童隐私政策
    const val CHILDREN_PRIVACY_AGREEMENT =
        "http://docs.example/agreements/children_privacy_agreement.html"
}
