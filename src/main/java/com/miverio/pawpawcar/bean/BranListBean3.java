/*
 * Nests ModelListBean, which only exposes model_price and short_name, inside DataBean and
 * Data3Bean classes that hold no fields and so serve only as a namespace.
 */
package com.miverio.pawpawcar.bean;

public class BranListBean3 {


    public static class DataBean {


        public static class Data3Bean {


            public static class ModelListBean {

                private String model_price;
                private String short_name;

                public String getModel_price() {
                    return model_price;
                }

                public String getShort_name() {
                    return short_name;
                }
            }
        }
    }
}
