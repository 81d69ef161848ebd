/*
 * Compares dotted numeric version strings segment by segment and reads this app's versionName from
 * the package manager.
 */
package com.quatadex.baseUtils.grade;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号工具：比较点分版本号，取本应用的 versionName。
 */
public class VersionUtils {

    /**
     * 逐段按数字比较，如 "1.10" 与 "1.9"：前者大返回 1，相等返回 0，前者小返回 -1。缺的段按 0 算。
     */
    public static int compareVersion(String version1, String version2) {
        // split takes a regex, so the dot is escaped; a null argument throws NullPointerException.
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        int length = Math.max(v1.length, v2.length);
        for (int i = 0; i < length; i++) {
            // A missing segment counts as 0, so "1.0" equals "1"; "1.10" against "1.9" compares 10
            // with 9 and returns 1. A non-numeric segment such as "2-beta" makes parseInt throw
            // NumberFormatException.
            int n1 = i < v1.length ? Integer.parseInt(v1[i].trim()) : 0;
            int n2 = i < v2.length ? Integer.parseInt(v2[i].trim()) : 0;
            if (n1 > n2) {
                return 1;
            } else if (n1 < n2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 本应用的 versionName。
     */
    public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the package lookup fails; versionName can be null when
        // none is set.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
