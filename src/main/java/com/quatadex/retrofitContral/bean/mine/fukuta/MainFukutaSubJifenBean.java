/*
 * Maps the team points reply as a list of records, each with a time, a source and a points value.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

import java.util.List;

/**
 * The vdata of {ver}/integral: the team's points records.
 */
public class MainFukutaSubJifenBean {
    /**
     * Null when the key is missing; an empty list means no records.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One points record. */
    public static class DataBean {
        /**
         * Kept as raw text; it must be parsed before any sorting by time.
         */
        private String addtime;
        private String source;
        /**
         * A String, so totalling the records needs each value parsed and a guard for null or bad
         * text.
         */
        private String integral;

        public String getAddtime() {
            return addtime;
        }

        public String getSource() {
            return source;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
