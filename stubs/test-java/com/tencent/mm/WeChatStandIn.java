// Stand-in for the WeChat app, for the tests: no WeChat is installed on the test host, so this
// plays its part after the user grants a sign-in. It answers the way WeChat answers, by opening
// the app's wxapi.WXEntryActivity through the SDK's own channel with a SendAuth response that
// carries an auth code.
package com.tencent.mm;

import android.content.Context;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WeChatStandIn {

    private WeChatStandIn() {
    }

    /** Answers the app with a granted sign-in for the given auth code. */
    public static void grantSignIn(Context app, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
    }
}
