/*
 * Maps the region reply: the data object holds a list of regions, each an id and a name. The same
 * shape serves every level, so one type covers provinces and their children.
 */
package com.quatadex.retrofitContral.bean.mine.address;

import java.util.List;

/**
 * Reply of ?url=/region: the child regions of a region.
 */
public class ProvinceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The regions. */
    public static class DataBean {
        /**
         * Null or empty when a region has no children, which a caller can treat as the end of the
         * chain.
         */
        private List<RegionsBean> regions;

        public List<RegionsBean> getRegions() {
            return regions;
        }

        /** One region. */
        public static class RegionsBean {
            /**
             * Held as a String, so it is sent back as text when fetching the next level.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
