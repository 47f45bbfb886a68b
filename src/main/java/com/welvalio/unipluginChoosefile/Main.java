/*
 * Exposes a uni-app module method that gets storage access, opens a file-picking screen and hands
 * the picked files back to JavaScript. chooseFile stores the caller's options in a static field
 * and its callback in an instance field. It then asks for all-files access on Android 11 and
 * later, or for read permission on older versions. Both grant paths end in dealChooseFile, which
 * starts the picker activity. The picker's result or a refusal comes back through onActivityResult
 * or onRequestPermissionsResult, which call the stored callback with code 200 for a result or 201
 * for a refusal.
 */
package com.welvalio.unipluginChoosefile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.welvalio.unipluginChoosefile.activity.MainActivity;
import com.welvalio.unipluginChoosefile.entity.FileItem;

import io.dcloud.common.core.permission.PermissionControler;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.List;

public class Main extends UniModule {
    // 日志
    private static final String TAG = "MFile-Main";
    // 外部存储的读取权限
    private static final int PERMISSION_REQUEST_CODE = 888;
    // 获取android 11(Android R) APP_STORAGE_ACCESS
    private static final int APP_STORAGE_ACCESS_REQUEST_CODE = 999;
    // 选择文件
    public static final int CHOOSE_FILE_REQUEST_CODE = 6868;
    // 客户端传入的选项
    public static JSONObject options;
    // 回调
    private UniJSCallback callback;


    // 开始处理文件
    private void dealChooseFile() {
        Log.i(TAG, "开始计算文件");

        // The context is cast to Activity so the picker can be started for a result; its reply
        // arrives in onActivityResult under CHOOSE_FILE_REQUEST_CODE.
        Intent intent = new Intent(mUniSDKInstance.getContext(), MainActivity.class);
        Activity currentActivity = (Activity) mUniSDKInstance.getContext();
        currentActivity.startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE);
    }

    // 加载权限
    @UniJSMethod(uiThread = true)
    public void chooseFile(JSONObject options, UniJSCallback callback) {
        Log.i(TAG, "加载权限");

        Main.options = options;
        this.callback = callback;

        // 获取当前Activity
        Activity currentActivity = (Activity) mUniSDKInstance.getContext();

        // 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 获取android 11(Android R) APP_STORAGE_ACCESS
            if (Environment.isExternalStorageManager()) {
                dealChooseFile();
            } else {
                // The settings screen is opened for this package only; on return, onActivityResult
                // checks the grant again instead of reading the result code.
                Uri uri = Uri.parse("package:" + mUniSDKInstance.getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                currentActivity.startActivityForResult(intent, APP_STORAGE_ACCESS_REQUEST_CODE);
            }
        } else {
            // 外部存储的读取权限
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
            // The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE,
            // where any denial is reported to the callback.
            PermissionControler.requestPermissions(currentActivity, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    // 获取回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Greater than Q is the same bound as the R check in chooseFile, so only the
        // all-files-access branch can reach here.
        if (requestCode == APP_STORAGE_ACCESS_REQUEST_CODE && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (Environment.isExternalStorageManager()) {
                dealChooseFile();
            } else {
                Log.e(TAG, "获取权限失败,用户拒绝授权");

                JSONObject chooseFileResult = new JSONObject();
                chooseFileResult.put("code", 201);
                chooseFileResult.put("data", "获取权限失败,用户拒绝授权");

                callback.invoke(chooseFileResult);
            }
        }

        // The picker's result code is not checked. A back press gives null data, so files is null
        // but the code is still 200, and the caller must treat null data as nothing chosen.
        if (requestCode == CHOOSE_FILE_REQUEST_CODE) {
            // 返回键关闭页面时没有结果数据
            List<FileItem> files = data == null ? null : (List<FileItem>) data.getSerializableExtra("chooseFiles");

            JSONObject chooseFileResult = new JSONObject();
            chooseFileResult.put("code", 200);
            chooseFileResult.put("data", files);

            callback.invoke(chooseFileResult);
        }
    }

    // 请求权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 遍历每个权限看是否通过
            boolean denied = false;
            // One denial is enough to fail the whole request; an empty result array leaves denied
            // false and goes on to the picker.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                Log.i(TAG, "获取权限：" + permission + "=" + grantResult);

                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                }
            }

            // 判断是否通过
            if (denied) {
                Log.e(TAG, "获取权限失败存在拒绝的权限");

                JSONObject chooseFileResult = new JSONObject();
                chooseFileResult.put("code", 201);
                chooseFileResult.put("data", "获取权限失败,用户拒绝授权");

                callback.invoke(chooseFileResult);
            } else {
                dealChooseFile();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
