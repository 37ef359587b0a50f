/*
 * Describes one detailed result: an int code and a data object with the vehicle's city, model,
 * mileage, registration date, discharge standard, image and report addresses. The data object also
 * holds a valuation type, a list of info rows with dealer and individual prices, and three series
 * objects: futureData, priceData and provData. Each series type pairs a list of x strings with a
 * list of price strings. Every scalar is a String and every nested object or list is null when
 * absent.
 */
package com.miverio.pawpawcar.bean;

import java.util.List;

public class EvaluationDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cityName;
        /**
         * The element type of dealData has no fields, so its entries carry no readable values even
         * when the list is non-empty.
         */
        private List<DealDataBean> dealData;
        private String dischargeStandard;
        private FutureDataBean futureData;
        private String imgUrl;
        /**
         * Each InfoBean pairs a condition string with nine price strings. Nothing here limits how
         * many rows the list has or fixes their order.
         */
        private List<InfoBean> info;
        private String mileage;
        private String modelName;
        /**
         * modelPrice is a String here, not a float as in EvaCarBean, so it needs parsing. For
         * example, Float.parseFloat("12.5") gives 12.5, while null throws NullPointerException and
         * "" throws NumberFormatException.
         */
        private String modelPrice;
        private PriceDataBean priceData;
        private ProvDataBean provData;
        private String regDate;
        private String reportUrl;
        private String valuationType;

        public String getCityName() {
            return cityName;
        }

        public List<DealDataBean> getDealData() {
            return dealData;
        }

        public String getDischargeStandard() {
            return dischargeStandard;
        }

        public FutureDataBean getFutureData() {
            return futureData;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public String getMileage() {
            return mileage;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelPrice() {
            return modelPrice;
        }

        public PriceDataBean getPriceData() {
            return priceData;
        }

        public ProvDataBean getProvData() {
            return provData;
        }

        public String getRegDate() {
            return regDate;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public String getValuationType() {
            return valuationType;
        }

        /**
         * Has no fields, so an instance never holds any value.
         */
        public static class DealDataBean {

        }

        /**
         * x and price are separate lists with no enforced link. Code that pairs x.get(i) with
         * price.get(i) must check both sizes, because a shorter price list throws
         * IndexOutOfBoundsException.
         */
        public static class FutureDataBean {

            private List<String> price;
            private List<String> x;

            public List<String> getPrice() {
                return price;
            }

            public List<String> getX() {
                return x;
            }
        }

        /**
         * All prices are text, so comparing them as Strings orders them lexically. For example,
         * "9" sorts after "10", so parse them first to get numeric order.
         */
        public static class InfoBean {

            private String condition;
            private String dealer_buy_price;
            private String dealer_high_buy_price;
            private String dealer_high_sold_price;
            private String dealer_low_buy_price;
            private String dealer_low_sold_price;
            private String dealer_price;
            private String individual_high_sold_price;
            private String individual_low_sold_price;
            private String individual_price;

            public String getCondition() {
                return condition;
            }

            public String getDealer_buy_price() {
                return dealer_buy_price;
            }

            public String getDealer_high_buy_price() {
                return dealer_high_buy_price;
            }

            public String getDealer_high_sold_price() {
                return dealer_high_sold_price;
            }

            public String getDealer_low_buy_price() {
                return dealer_low_buy_price;
            }

            public String getDealer_low_sold_price() {
                return dealer_low_sold_price;
            }

            public String getDealer_price() {
                return dealer_price;
            }

            public String getIndividual_high_sold_price() {
                return individual_high_sold_price;
            }

            public String getIndividual_low_sold_price() {
                return individual_low_sold_price;
            }

            public String getIndividual_price() {
                return individual_price;
            }
        }

        /**
         * Has the same shape as FutureDataBean but is a distinct type, so neither can be assigned
         * to the other even though both hold x and price lists.
         */
        public static class PriceDataBean {

            private List<String> price;
            private List<String> x;

            public List<String> getPrice() {
                return price;
            }

            public List<String> getX() {
                return x;
            }
        }

        /**
         * Repeats the x and price list shape a third time, and the same size check applies when
         * pairing entries by index.
         */
        public static class ProvDataBean {

            private List<String> price;
            private List<String> x;

            public List<String> getPrice() {
                return price;
            }

            public List<String> getX() {
                return x;
            }
        }
    }
}
