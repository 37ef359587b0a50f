/*
 * Holds a status code, message and one car record with brand, series and model ids and names,
 * place, dates, mileage, price, VIN and image URLs. Dealer buy prices are reached two ways:
 * directly through excellent, whose values are floats, and through evalInfo, whose own excellent
 * holds the same names as strings beside a float modelPrice. Only getters exist, so all values are
 * null or zero until filled from outside.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class CarDetailBean2 {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String brand_id;
        private String brand_name;
        private String car_colour;
        /**
         * car_img_url is a list of plain strings, unlike the wrapper list in CarDetailBean;
         * getCar_img_url returns the stored list, so a caller's edits change it for every reader.
         */
        private List<String> car_img_url;
        private String cc;
        /**
         * chCarColour, chDischargeStandard and chUseNature are fields apart from car_colour,
         * discharge_standard and use_nature; each getter returns its own field and none is derived
         * from another.
         */
        private String chCarColour;
        private String chDischargeStandard;
        private String chUseNature;
        private String city_id;
        private String city_name;
        private String describe;
        private String discharge_standard;
        private String driving_license_img_url;
        /**
         * evalInfo carries its own excellent block, typed as EvalInfoBean.ExcellentBean with
         * string prices.
         */
        private EvalInfoBean evalInfo;
        private String ex_factory_date;
        /**
         * Within DataBean the name ExcellentBean means DataBean.ExcellentBean, the float version,
         * not the one nested in EvalInfoBean.
         */
        private ExcellentBean excellent;
        private String mileage;
        private String model_id;
        private String model_name;
        private String playing_card_date;
        private String province_id;
        private String province_name;
        private String sell_price;
        private String series_id;
        private String series_name;
        private String transfer_frequency;
        private String use_nature;
        private String vin;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCar_colour() {
            return car_colour;
        }

        public List<String> getCar_img_url() {
            return car_img_url;
        }

        public String getCc() {
            return cc;
        }

        public String getChCarColour() {
            return chCarColour;
        }

        public String getChDischargeStandard() {
            return chDischargeStandard;
        }

        public String getChUseNature() {
            return chUseNature;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDischarge_standard() {
            return discharge_standard;
        }

        public String getDriving_license_img_url() {
            return driving_license_img_url;
        }

        public EvalInfoBean getEvalInfo() {
            return evalInfo;
        }

        public String getEx_factory_date() {
            return ex_factory_date;
        }

        public ExcellentBean getExcellent() {
            return excellent;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModel_id() {
            return model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getPlaying_card_date() {
            return playing_card_date;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getSeries_id() {
            return series_id;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getTransfer_frequency() {
            return transfer_frequency;
        }

        public String getUse_nature() {
            return use_nature;
        }

        public String getVin() {
            return vin;
        }

        /**
         * Inside this class the name ExcellentBean means its own nested class, which shadows
         * DataBean.ExcellentBean, so getExcellent here returns string prices.
         */
        public static class EvalInfoBean {

            private ExcellentBean excellent;
            private float modelPrice;

            public ExcellentBean getExcellent() {
                return excellent;
            }

            public float getModelPrice() {
                return modelPrice;
            }

            /**
             * Holds the two dealer buy prices as strings; to compare them with the float versions
             * a caller must parse them, and Float.parseFloat throws on null or non-numeric text.
             */
            public static class ExcellentBean {

                private String dealer_high_buy_price;
                private String dealer_low_buy_price;

                public String getDealer_high_buy_price() {
                    return dealer_high_buy_price;
                }

                public String getDealer_low_buy_price() {
                    return dealer_low_buy_price;
                }
            }
        }

        /**
         * Holds the same two price names as floats, which read 0 when unset, so a missing price
         * looks like a zero price.
         */
        public static class ExcellentBean {

            private float dealer_high_buy_price;
            private float dealer_low_buy_price;

            public float getDealer_high_buy_price() {
                return dealer_high_buy_price;
            }

            public float getDealer_low_buy_price() {
                return dealer_low_buy_price;
            }
        }
    }
}
