package com.lanritix.blepen.utils;

import java.util.concurrent.Executor;

/**
 * The app's executors under the SDK's accessor names: disk tasks run one at a time in submission
 * order, network tasks share a pool, and main-thread tasks are posted to the main looper.
 */
public class AppExecutors extends com.example.utilsmodule.util.AppExecutors {

    public Executor diskIO() {
        return getDiskIO();
    }

    public Executor networkIO() {
        return getNetworkIO();
    }

    public Executor mainThread() {
        return getMainThread();
    }
}
