// Stand-in for the device's APK scan by ARouter; written for this project.
package com.quatadex.helloAlidd;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Host stand-in: Robolectric runs this in place of PingApplication (its "Test" + application-class
 * rule). On a device ARouter finds its own service classes (the interceptor service among them) by
 * scanning the APK's dex files, which the JVM host has none of. This hands ARouter the list that scan
 * gives, through the cache ARouter keeps of it, before the app starts.
 */
public class TestPingApplication extends PingApplication {

    @Override
    public void onCreate() {
        // ARouter uses this cached class list instead of scanning only while these versions equal
        // the installed package's.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", "1.1.1")
                .putInt("LAST_VERSION_CODE", 12)
                .commit();
        super.onCreate();
    }
}
