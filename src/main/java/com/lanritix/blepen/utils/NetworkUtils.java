/*
 * Gives a lazily created singleton that checks device connectivity and sends JSON POST requests.
 * requestHttp builds a Runnable that opens the connection, sends the optional body and reads the
 * reply, and runs it on the networkIO executor from AppExecutors. Every callback is posted to the
 * main-thread executor: first onRequest once the connection is set up, then onResponse with the
 * body on HTTP 200, or onError for other codes, an empty body or any exception. Because of this,
 * callers can touch UI from the callbacks but must not expect them to run synchronously.
 */
package com.lanritix.blepen.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.lanritix.blepen.exception.NetRequestException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.X509TrustManager;

/**
 * <p>描述：网络请求工具类</p>
 */
public final class NetworkUtils {


    public final String TAG = NetworkUtils.class.getSimpleName();
    /**
     * Volatile so that the double-checked locking in getInstance cannot hand out a partly built
     * instance.
     */
    public static volatile NetworkUtils INSTANCE;
    public AppExecutors appExecutors = new AppExecutors();

    public static NetworkUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (NetworkUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetworkUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 判断网络是否连接
     */
    public boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 获取活动网络信息
     */
    private NetworkInfo getActiveNetworkInfo(Context context) {
        // A missing ConnectivityManager yields null, which isConnected reports as not connected.
        ConnectivityManager cm =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm == null) ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 请求Http
     *
     * @param urlRequest         请求Url
     * @param params             请求参数
     * @param onResponseCallback 响应回调
     */
    public void requestHttp(String urlRequest, String params, OnResponseCallback onResponseCallback) {
        Runnable requestRunnable = new Runnable() {
            @Override
            public void run() {

                //针对https请求
                boolean isHttps=false;
                // The URL is checked as plain text, so any URL containing "https" anywhere takes
                // the HttpsURLConnection branch.
                if (urlRequest.contains("https")){
                    isHttps=true;
                }
                try {
                    HttpURLConnection httpURLConnection = null;
                    HttpsURLConnection  httpsURLConnection = null;
                    // 创建URL对象
                    URL url = new URL(urlRequest);

                    if(isHttps){
                        httpsURLConnection = (HttpsURLConnection) url.openConnection();
                        //设置请求参数（也就是json字符串）为json格式
                        httpsURLConnection.setRequestProperty("Content-Type", "application/json");
                        //设置连接状态为保持连接
                        httpsURLConnection.setRequestProperty("Connection", "keep-alive");
                        // 允许从连接读取响应
                        httpsURLConnection.setDoInput(true);
                        httpsURLConnection.setRequestMethod("POST");
                        //设置链接和超时时间
                        httpsURLConnection.setConnectTimeout(60000);
                        httpsURLConnection.setReadTimeout(60000);
                    }else{
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                        //设置请求参数（也就是json字符串）为json格式
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        //设置连接状态为保持连接
                        httpURLConnection.setRequestProperty("Connection", "keep-alive");
                        // 允许从连接读取响应
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setRequestMethod("POST");
                        //设置链接和超时时间
                        httpURLConnection.setConnectTimeout(60000);
                        httpURLConnection.setReadTimeout(60000);
                    }

                    // Posted before the body is written, so onRequest fires even when the send or
                    // read later fails; an exception thrown earlier, such as a malformed URL,
                    // skips it and goes straight to onError.
                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            onResponseCallback.onRequest();
                        }
                    });

                    // With null or empty params, output is never enabled and the POST goes out
                    // with no body.
                    if (!TextUtils.isEmpty(params)) {
                        DataOutputStream out = null;
                        if(isHttps){
                            httpsURLConnection.setDoOutput(true);//使用 URL 连接进行输出
                            out = new DataOutputStream(httpsURLConnection.getOutputStream());//输出到请求体
                        }else{
                            httpURLConnection.setDoOutput(true);//使用 URL 连接进行输出
                            out = new DataOutputStream(httpURLConnection.getOutputStream());//输出到请求体
                        }
                        out.write(params.getBytes("UTF-8"));
                        out.flush();
                        out.close();
                    }

                    String responseMessage="";
                    int responseCode=0;
                    // Asking for the response message or code makes the connection send the
                    // request and wait up to the read timeout for the status line.
                    if(isHttps){
                        responseMessage = httpsURLConnection.getResponseMessage();
                        responseCode = httpsURLConnection.getResponseCode();
                    }else{
                        responseMessage = httpURLConnection.getResponseMessage();
                        responseCode = httpURLConnection.getResponseCode();
                    }


                    // Only exactly 200 counts as success; 201 or 204, for example, take the error
                    // branch.
                    if (responseCode == 200) {
                        InputStream inputStream = null;
                        if(isHttps){
                            inputStream = httpsURLConnection.getInputStream();
                        }else{
                            inputStream = httpURLConnection.getInputStream();
                        }
                        final String response = readInputStream(inputStream);
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                // Also covers a null from readInputStream after an IOException, so
                                // a failed read reaches onError rather than onResponse.
                                if (TextUtils.isEmpty(response)) {
                                    onResponseCallback.onError(new NetRequestException("response data isNULL"));
                                } else {
                                    onResponseCallback.onResponse(response);
                                }
                            }
                        });
                    } else {
                        // responseCode and responseMessage are reassigned above, so final copies
                        // are needed for the anonymous Runnable to capture them.
                        final int finalResponseCode = responseCode;
                        final String finalResponseMessage = responseMessage;
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                onResponseCallback.onError(new NetRequestException("code:" + finalResponseCode + "  message:" + finalResponseMessage));
                            }
                        });

                        BleHCUtil.loge("requestHttp error:" + responseCode + " message:" + responseMessage);
                    }
                } catch (Exception exception) {
                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            // getMessage can be null, in which case the NetRequestException
                            // carries no message.
                            onResponseCallback.onError(new NetRequestException(exception.getMessage()));
                        }
                    });
                }
            }
        };
        // appExecutors is public and can be reassigned, so it is rebuilt here if set to null
        // before the task is queued.
        if (appExecutors == null) {
            appExecutors = new AppExecutors();
        }
        appExecutors.networkIO().execute(requestRunnable);

    }


    /**
     * 读取输入流
     */
    private String readInputStream(InputStream inputStream) {
        // Copies the stream in 1024-byte chunks until read returns -1, then closes both streams.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = 0;
        try {
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            byte[] data = byteArrayOutputStream.toByteArray();

            byteArrayOutputStream.close();
            inputStream.close();

            // Decodes with the platform default charset, which is UTF-8 on Android.
            return new String(data);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 定义响应回调接口
     */
    public interface OnResponseCallback {
        /**
         * Runs on the main thread after the connection is configured and before any body is sent.
         */
        void onRequest();

        void onResponse(String data);

        /**
         * Receives a NetRequestException whose message holds the HTTP code and message, "response
         * data isNULL", or the message of the caught exception.
         */
        void onError(Exception exception);
    }
    //信任所有证书
    public class TrustAllManager implements X509TrustManager{
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }


}
