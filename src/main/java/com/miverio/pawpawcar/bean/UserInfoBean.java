/*
 * Read-only user info response: data holds a user profile and a list of stores, each store being a
 * name with a token. Only the store entries implement Serializable, so only they can be put into
 * an Intent or Bundle as serializable extras. The outer holders and the profile cannot.
 */
package com.miverio.pawpawcar.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<StoreDataBean> storeData;
        private UserDataBean userData;

        public List<StoreDataBean> getStoreData() {
            return storeData;
        }

        public UserDataBean getUserData() {
            return userData;
        }

        /**
         * Both fields are Strings, so default Java serialization covers the whole object. No
         * serialVersionUID is declared, so the computed one changes whenever fields are added or
         * removed.
         */
        public static class StoreDataBean implements Serializable {

            private String name;
            private String token;

            public String getName() {
                return name;
            }

            public String getToken() {
                return token;
            }
        }

        public static class UserDataBean {

            private String balance;
            private String img_url;
            private String name;
            private String phone;
            private String store_name;

            public String getBalance() {
                return balance;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
