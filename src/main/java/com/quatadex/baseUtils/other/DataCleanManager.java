/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * both trees with the recursive getFolderSize and formats the byte count through getFormatSize and
 * oneDecimal. clearAllCache and cleanExternalCache run the recursive deleteContents over one or
 * both roots. Either root may be null, as getExternalCacheDir is when external storage is
 * unavailable, and each helper then treats it as empty. The roots themselves are never deleted, so
 * later cache writes can go straight into them.
 */
package com.quatadex.baseUtils.other;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存管理：统计应用缓存目录（内部 + 外部）的大小，清除缓存。
 */
public class DataCleanManager {

    /**
     * 内部和外部缓存目录的总大小，如 "0.0KB"、"35.2KB"、"1.2MB"。
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 删除内部缓存目录和外部缓存目录里的内容（目录本身保留）。
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * 删除外部缓存目录里的内容。
     */
    public static void cleanExternalCache(Context context) {
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, so a null external cache directory adds
        // nothing to the total.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when access is refused; that subtree then
        // counts as 0 instead of failing the whole sum.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Each child is emptied before child.delete() runs, because File.delete fails on a
                // non-empty directory. The result of delete is not checked, so a file that cannot
                // be removed is simply left in place.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * 字节数写成 KB / MB / GB，保留一位小数；不足 1KB 也按 KB 写，如 0 写成 "0.0KB"。
     */
    private static String getFormatSize(long size) {
        // Example: 36045 bytes is 35.2002 KB, which is under 1024, so the result is "35.2KB".
        // 1048576 bytes is exactly 1024 KB; that fails kb < 1024 and becomes "1.0MB".
        double kb = size / 1024.0;
        if (kb < 1024) {
            return oneDecimal(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return oneDecimal(mb) + "MB";
        }
        return oneDecimal(mb / 1024) + "GB";
    }

    private static String oneDecimal(double value) {
        // Rounds half up to one decimal, and toPlainString keeps the result out of exponent
        // notation; 0.0 gives "0.0".
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
