/*
 * Opens the system app-details screen for this package, where permissions are switched; the
 * context given at construction is kept and used for the jump.
 */
package com.quatadex.baseUtils.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（权限在那里开关）。
 */
public class PermissionPageUtils {
    private final Context mContext;

    public PermissionPageUtils(Context context) {
        this.mContext = context;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI picks which app's details screen opens; here it is always the calling
        // app's own package.
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        // NEW_TASK is required when mContext is not an Activity, such as the application context;
        // without it, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
