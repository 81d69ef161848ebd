/*
 * Maps the set-default reply, which carries only a status wrapper with an int succeed.
 */
package com.quatadex.retrofitContral.bean.mine.address;

/**
 * Reply of ?url=/address/setDefault.
 */
public class DefaultAddressBean {
    /**
     * Null if the reply lacks status, so check it before getSucceed().
     */
    private StatusBean status;

    public StatusBean getStatus() {
        return status;
    }

    /** Outcome of the call; succeed is 1 on success. */
    public static class StatusBean {
        /**
         * 0 both on failure and when the key is missing.
         */
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }
}
