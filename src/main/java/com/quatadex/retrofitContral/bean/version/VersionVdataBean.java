/*
 * Holds one version reply entry: a list of per-platform version numbers, app_version and kefu_tel.
 */
package com.quatadex.retrofitContral.bean.version;

import java.util.List;

/**
 * One entry in the vdata list of ver: the current version numbers, the points API version and the
 * service phone.
 */
public class VersionVdataBean {
    /**
     * The Android number is read through an entry's getAndroid(), so check that the list is
     * non-null and non-empty first.
     */
    private List<VerNumBean> ver_num;
    private String app_version;
    private String kefu_tel;

    public List<VerNumBean> getVer_num() {
        return ver_num;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getKefu_tel() {
        return kefu_tel;
    }

    /** The version number per platform. */
    public static class VerNumBean {
        /**
         * Kept as a String, so parse before comparing versions; as text, "10" sorts before "9".
         */
        private String android;

        public String getAndroid() {
            return android;
        }
    }
}
