package com.torvanor.blepensdk;

import android.app.Application;

import com.dalrilor.bpen.service.BluetoothLEService;
import com.lanritix.blepen.bean.base.RegisterResponse;
import com.lanritix.blepen.helper.HcBle;
import com.lanritix.blepen.interfaces.RegisterCallback;
import com.torvanor.blepensdk.listener.BleRegisterListener;

/**
 * Starts the pen stack once at app start: the shared helper (context, voice regions), the BBB
 * link, the LANRITIX SDK, and its registration with the paper service, whose outcome goes to the
 * BleRegisterListener.
 */
public class MCSDKApi {
    /**
     * The company account of the paper service is not part of this tree; registration is asked
     * with none, and the service's answer decides.
     */
    private static final String ACCOUNT = "";
    private static final String PASSWORD = "";

    private static MCSDKApi mInstance;
    private BluetoothLEService bbbService;

    public static synchronized MCSDKApi getInstance() {
        if (mInstance == null) {
            mInstance = new MCSDKApi();
        }
        return mInstance;
    }

    private MCSDKApi() {
    }

    /**
     * Must run on the main thread (the SDK helpers create their Handlers on the calling thread).
     * Calling it again only registers again; the BBB link is made once.
     * Registration succeeds on code 200 (paper resources) or 1000 (validation with days left).
     */
    public void init(Application application, BleRegisterListener listener) {
        MCSDKManagerHelper.getInstance().init(application);
        if (bbbService == null) {
            bbbService = new BluetoothLEService(application);
            MCSDKManagerHelper.getInstance().setBBBService(bbbService);
        }
        HcBle.getInstance().init(application);
        HcBle.getInstance().register(ACCOUNT, PASSWORD, new RegisterCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(RegisterResponse<?> response) {
                if (listener == null) {
                    return;
                }
                if (response.code == 200 || response.code == 1000) {
                    listener.onBleRegisterSuccess();
                } else {
                    listener.onBleRegisterError(response.message);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onBleRegisterError(e.getMessage());
                }
            }
        });
    }
}
