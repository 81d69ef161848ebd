/*
 * Maps the custom-goods reply, whose data object holds only the making cycle as text.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

/**
 * Reply of ?url=/home/data for custom-made goods: the making cycle in days.
 */
public class HomeCustomBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The custom-making data. */
    public static class DataBean {
        /**
         * Kept as a String, so a caller that needs a number must parse it and deal with null or
         * non-numeric text.
         */
        private String cycles;

        public String getCycles() {
            return cycles;
        }
    }
}
