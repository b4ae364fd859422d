/*
 * Sends simple HTTP GET and POST requests and logs the response body when the status is 200. Any
 * other status logs only a failure message. Exceptions from connecting or reading go to the
 * caller, and the connection is disconnected in a finally block.
 */
package com.torvanor.blepensdk.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class HttpUtils {

    private static final String TAG = "HttpUtils";

    /**
     * Get请求，获得返回数据
     *
     * @param urlPath , 请求url(get方式需要参数)
     */
    public static void requestByGet(String urlPath) throws Exception {

        HttpURLConnection conn = null;
        // 尝试创建URL
        URL url = new URL(urlPath);

        // 尝试获得连接
        conn = (HttpURLConnection) url.openConnection();
        // 设置连接超时为6秒
        conn.setConnectTimeout(6000);
        // connect() sits inside try, so disconnect() also runs when connecting or reading throws.
        try {
        conn.connect();

        // On a status other than 200 the body is not read.
        if (conn.getResponseCode() == 200) {
            String s = readStream(conn.getInputStream()); // 读流

            LogUtil.logE(TAG, s);
        } else {
            LogUtil.logE(TAG, "Get方式请求失败");
        }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Post方式请求
     */
    public static void requestByPost() throws Throwable {

        // Builds a form body from fixed name and password values, URL-encoded and joined in the
        // form name=...&password=....
        String data = "name" + "=" + URLEncoder.encode("helloworld", "UTF-8")
                + "&" + "password" + "=" + URLEncoder.encode("android", "UTF-8");
        URL url = new URL("http://10.128.7.34:3000/login");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        // Enabling output lets getOutputStream() be used to send the request body.
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("Content-Type",//设置请求正文类型：application/x-www-form-urlencode
                "application/x-www-form-urlencode");
        try {
        conn.connect();
        DataOutputStream output = new DataOutputStream(conn.getOutputStream());
        try {
        // getBytes() encodes the body with the platform default charset. The encoded form values
        // are ASCII in any case.
        output.write(data.getBytes());
        output.flush();
        } finally {
            output.close();
        }

        if (conn.getResponseCode() == 200) {
            String s = readStream(conn.getInputStream()); // 读流

            LogUtil.logE(TAG, s);
        } else {
            LogUtil.logE(TAG, "Post方式请求失败");
        }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * 读取流
     */
    private static String readStream(InputStream is) throws IOException {

        // Copies the stream in 1024-byte chunks until read() returns -1, then closes it.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = new byte[1024];
        int len = 0;

        while((len = is.read(bytes)) != -1) {
            baos.write(bytes, 0, len);
        }

        // The bytes are decoded with the platform default charset.
        String s = baos.toString();

        is.close();
        baos.close();

        return s;
    }


}
