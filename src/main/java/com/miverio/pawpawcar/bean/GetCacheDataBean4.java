/*
 * Holds an int code, a msg string and a data object. The data object gives a vin, a city id and
 * name, an array of cities, an array of dealer ids, model and start prices, three dealer buy
 * prices, a description, start and end times, and three order-state objects. The carModel,
 * insurance and maintenance objects share one shape, an orderStatus and a payStatus string, but
 * are separate types and cannot stand in for each other. All prices and times are text.
 */
package com.miverio.pawpawcar.bean;

public class GetCacheDataBean4 {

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

        private CarModelBean carModel;
        /**
         * getCity_arr returns this array itself, not a copy, so writing to an element of the
         * result changes the bean's stored value.
         */
        private String[] city_arr;
        /**
         * city_id and city_name are stored separately from city_arr, and nothing here links them,
         * so the single city need not appear in the array.
         */
        private String city_id;
        private String city_name;
        /**
         * dealerIds is returned the same way as city_arr. Callers must handle both a null array
         * and a zero-length one, because reading length on null throws NullPointerException.
         */
        private String[] dealerIds;
        private String dealer_buy_price;
        private String dealer_high_buy_price;
        private String dealer_low_buy_price;
        private String description;
        private String end_time;
        private InsuranceBean insurance;
        private MaintenanceBean maintenance;
        private String model_price;
        private String start_price;
        private String start_time;
        private String vin;

        public CarModelBean getCarModel() {
            return carModel;
        }

        public String[] getCity_arr() {
            return city_arr;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String[] getDealerIds() {
            return dealerIds;
        }

        public String getDealer_buy_price() {
            return dealer_buy_price;
        }

        public String getDealer_high_buy_price() {
            return dealer_high_buy_price;
        }

        public String getDealer_low_buy_price() {
            return dealer_low_buy_price;
        }

        public String getDescription() {
            return description;
        }

        public String getEnd_time() {
            return end_time;
        }

        public InsuranceBean getInsurance() {
            return insurance;
        }

        public MaintenanceBean getMaintenance() {
            return maintenance;
        }

        public String getModel_price() {
            return model_price;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getVin() {
            return vin;
        }

        public static class CarModelBean {

            private String orderStatus;
            private String payStatus;

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }
        }

        public static class InsuranceBean {

            private String orderStatus;
            private String payStatus;

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }
        }

        public static class MaintenanceBean {

            private String orderStatus;
            private String payStatus;

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }
        }
    }
}
