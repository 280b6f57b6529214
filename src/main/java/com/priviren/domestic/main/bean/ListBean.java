/*
 * Gson target for the category tree reply: three nested levels, each a name with a list of the
 * next level, ending in cells that carry an id, a name and a picture address.
 */
package com.priviren.domestic.main.bean;

import java.util.List;

/**
 * The category tree: top groups (the menu), their second-level categories and each one's child
 * cells. Callers treat code 0 as success and read data only then.
 */
public class ListBean {
    private int code;
    /**
     * Gson leaves this null when the reply has no data key, as it may on a failure code.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A top group, shown as one menu entry.
     */
    public static class DataBean {
        private String name;
        /**
         * Second-level entries of this group; null when the reply omits the key.
         */
        private List<ChildsBeanX> childs;

        public String getName() {
            return name;
        }

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        /**
         * A second-level category, one row of the right-hand list.
         */
        public static class ChildsBeanX {
            private String name;
            /**
             * The grid cells of this category, in reply order; null when the key is absent.
             */
            private List<ChildsBean> childs;

            public String getName() {
                return name;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            /**
             * A child cell of the grid; its id names the category whose records it opens.
             */
            public static class ChildsBean {
                /**
                 * Kept as a string and appended unchanged as categoryId to the record-page query.
                 */
                private String id;
                private String name;
                /**
                 * Picture address as the server sends it; nothing here checks or completes it.
                 */
                private String picUrl;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPicUrl() {
                    return picUrl;
                }
            }
        }
    }
}
