/*
 * Downloads an update APK into app storage, checks that it is signed like the running app, and
 * hands it to the system installer. doDownload stores the target File in the singleton's file
 * field. The success callback then calls installApk, which reads that field, so installing depends
 * on a download having set it first. isSignedAsInstalledApp rejects the archive unless its package
 * name matches and its certificate set equals the installed one, and a rejected file is deleted.
 * getVersionCode is a separate static read of the installed version.
 */
package com.dalmeto.grow.grownote.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.utilsmodule.util.DialogUtils;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 获取更新工具类
 */
public class ObtainAppUtil {
    private static final String FILE_PROVIDER_SUFFIX = ".fileprovider";
    private final String TAG = "ObtainAppUtil";
    /**
     * Created eagerly. Because file is an instance field, every caller of getInstance shares the
     * same target.
     */
    private static final ObtainAppUtil mInstance = new ObtainAppUtil();
    //保存apk文件
    private File file;
    private ObtainAppUtil obtainAppUtil;


    private ObtainAppUtil() {
    }

    public static ObtainAppUtil getInstance() {
        return mInstance;
    }


    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 返回版本号，出现异常返回0
     */
    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();     //包管理者对象
        PackageInfo info = null;
        int versionCode = 0;
        try {
            // Flags 0 requests no extra package data. versionCode stays 0 if the lookup throws.
            info = manager.getPackageInfo(context.getPackageName(), 0);       //参数1:包名,参数2:标志位
            versionCode = info.versionCode;       //获取版本号
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 下载文件
     *
     * @param dialog 如果是Dialog,充当下载过程显示的窗口
     */
    public void doDownload(Activity activity, String url, ProgressBar pb, TextView tv, Dialog dialog) {
        //保存至本地
        String path = activity.getFilesDir().getPath() + FILE_PROVIDER_SUFFIX;
        // If getExternalFilesDir returns null, getPath throws and the path set above is kept.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //保存至本地
                path = activity.getExternalFilesDir(null).getPath();
            } else {
                path = activity.getFilesDir().getPath();
            }
        } catch (Exception e) {
            Log.d(TAG, "下载失败:" + e.getMessage());
        }
        Log.d(TAG, "下载路径:" + path);
        // With a fixed file name each download replaces the previous one. Deleting it first keeps
        // stale bytes from an earlier run from remaining at the path.
        file = new File(path, "myhouse.apk");
        String savePath = file.getAbsolutePath();//获取绝对路径
        if (file.exists()) {
            Log.d(TAG, "删除");
            file.delete();//删除已有文件
        }
        try {
            DownloadUtil.get().download(url, savePath, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    Log.d(TAG, "成功");
                    // The progress dialog closes before installApk launches the installer.
                    DialogUtils.dismissDialog(dialog);
                    //安装
                    installApk(activity);
                }

                @Override
                public void onDownloading(int progress) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //进度
                            tv.setText(progress + "%");
                        }
                    });
                    Log.d(TAG, "进度:" + progress);
                    pb.setProgress(progress);
                }

                @Override
                public void onDownloadFailed() {
                    // On failure the dialog closes and installApk is never reached.
                    DialogUtils.dismissDialog(dialog);
                    Log.d(TAG, "失败");
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "错误" + e.getMessage());
        }
    }


    /**
     * 安装apk
     *
     * @param act Activity
     */
    private void installApk(Activity act) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(file.getAbsolutePath());    //获取地址
        // The signature check runs before any install intent is built. A mismatched or unreadable
        // archive is deleted and the method returns without a message to the user.
        if (!isSignedAsInstalledApp(act, apkFile)) {
            Log.d(TAG, "签名校验失败");
            apkFile.delete();
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //支持7.0安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
            //尝试获取uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);       //加入标记
            // The authority must equal the provider declared for this app, for example
            // "com.dalmeto.grow.grownote" + ".fileprovider".
            Uri contentUri = FileProvider.getUriForFile(act, act.getPackageName() + FILE_PROVIDER_SUFFIX, apkFile);  //7.0兼容
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {//7.0以下直接赋值
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        act.startActivity(intent);
    }

    /**
     * 校验apk包名和签名与当前应用一致
     */
    private static boolean isSignedAsInstalledApp(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        // Reads the archive's package name and signing certificates without installing it. A null
        // result means the file could not be parsed as an APK.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // The comparison is by sets, so order and duplicates do not matter. For example,
            // installed {A} against archive {A} passes, while {A} against {A, B} fails because the
            // archive carries an extra certificate.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
