/*
 * Holds a paged result as three levels of nested holders: the top-level code, ok flag and data, a
 * page descriptor with its records, and for each record a list of store entries. Every field is
 * plain mutable state behind a getter and setter, with no validation and no defaults beyond Java's
 * zero, false and null. CategoryDetailsFragment.showRecords reads code and, only when it is 0,
 * hands data.records to its adapter. The store click handler there reads androidCode and targetUrl
 * from a PlatInfoListBean to build the URI it opens. The record's introduction fills the detail
 * dialog.
 */
package com.priviren.domestic.main.bean;

import java.util.List;

public class PageBean {
    /**
     * Status checked by CategoryDetailsFragment.showRecords, where 0 means the records are shown
     * and any other value leaves the list as it was; an instance that never had setCode called
     * also reads as 0.
     */
    private int code;
    /**
     * Null until setData is called; showRecords dereferences it whenever code is 0, so a code of 0
     * with no data would fail there.
     */
    private DataBean data;
    private boolean ok;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isOk() {
        return ok;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    /**
     * Page descriptor plus the page's records; current, size, total and pages are stored
     * independently, and nothing here checks that they agree, for example that pages matches total
     * divided by size rounded up.
     */
    public static class DataBean {
        private int current;
        private boolean optimizeCountSql;
        private boolean searchCount;
        private int total;
        private int size;
        private int pages;
        /**
         * Kept as plain strings; no shown code reads or builds them.
         */
        private List<String> orders;
        /**
         * The list reference is stored exactly as passed and returned as the same object by
         * getRecords, so a caller that mutates it changes what this bean holds.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public List<String> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, or null if setRecords was never called.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setOptimizeCountSql(boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One listed item; every scalar field, including the two times and the two flags, is a
         * String, so no parsing or format check happens at this level.
         */
        public static class RecordsBean {
            private String id;
            private String name;
            private String image;
            /**
             * Text shown by CategoryDetailsFragment in its introduction dialog when the record's
             * more action fires.
             */
            private String introduction;
            private String categoryId;
            private String tenantId;
            /**
             * Kept as raw strings; nothing in this class interprets delFlag or enable.
             */
            private String delFlag;
            private String enable;
            private String createTime;
            private String updateTime;
            /**
             * Null unless set; each element is the object the store click handler in
             * CategoryDetailsFragment receives.
             */
            private List<PlatInfoListBean> platInfoList;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getEnable() {
                return enable;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getName() {
                return name;
            }

            public List<PlatInfoListBean> getPlatInfoList() {
                return platInfoList;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlatInfoList(List<PlatInfoListBean> platInfoList) {
                this.platInfoList = platInfoList;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * One store link for a record; the Android link is assembled from androidCode as the
             * prefix and targetUrl as the suffix.
             */
            public static class PlatInfoListBean {
                private String id;
                private String platId;
                private String platName;
                private String platImage;
                /**
                 * Must be non-null when a store entry is clicked, because the click handler calls
                 * contains on it several times and uses it as the start of the URI it opens.
                 */
                private String androidCode;
                private String iosCode;
                private String createTime;
                private String updateTime;
                private String delFlag;
                private String enable;
                private String brandId;
                /**
                 * Appended to androidCode either unchanged or URL-encoded, depending on which
                 * substring androidCode contains.
                 */
                private String targetUrl;

                public String getAndroidCode() {
                    return androidCode;
                }

                public String getBrandId() {
                    return brandId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public String getEnable() {
                    return enable;
                }

                public String getId() {
                    return id;
                }

                public String getIosCode() {
                    return iosCode;
                }

                public String getPlatId() {
                    return platId;
                }

                public String getPlatImage() {
                    return platImage;
                }

                public String getPlatName() {
                    return platName;
                }

                public String getTargetUrl() {
                    return targetUrl;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setAndroidCode(String androidCode) {
                    this.androidCode = androidCode;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIosCode(String iosCode) {
                    this.iosCode = iosCode;
                }

                public void setPlatId(String platId) {
                    this.platId = platId;
                }

                public void setPlatImage(String platImage) {
                    this.platImage = platImage;
                }

                public void setPlatName(String platName) {
                    this.platName = platName;
                }

                public void setTargetUrl(String targetUrl) {
                    this.targetUrl = targetUrl;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
