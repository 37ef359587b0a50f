/*
 * Maps a JSON document onto a tree of plain objects that Gson fills by reflection. An outer
 * envelope with an int code, a message and a note carries one data object, which holds car
 * details, two item lists, a maintenance summary, a list of maintenance records and several loose
 * strings. Each maintenance record in turn holds one children object with a material list and a
 * project list. Every getter only returns its field and every setter only assigns it, so there is
 * no shared state, no required call order and no validation. Keys absent from the JSON leave
 * fields at their Java defaults.
 */
package com.miverio.pawpawcar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this through the implicit no-argument constructor and then writes the fields
 * directly by reflection, so the setters are not called during parsing. Any check or conversion
 * added to a setter would be skipped for parsed data.
 */
public class AccessoriesBean {

    /**
     * The annotation replaces the field name as the JSON key Gson reads and writes for this one
     * field, so renaming the Java field does not change which key fills it. Every other field here
     * has no annotation and, under Gson's default naming, uses its own spelling, underscores
     * included, as its key.
     */
    @SerializedName("")
    private String note;
    /**
     * An int rather than a String, so a missing key leaves 0 instead of null, and a caller cannot
     * tell an absent code from an explicit 0. Gson also takes a quoted number such as "200" here,
     * but a non-numeric value makes the whole parse fail, not just this field.
     */
    private int code;
    /**
     * Null when the key is absent or JSON null, so code that displays it should check before use.
     */
    private String msg;
    /**
     * A single object, so the JSON value under this key must be an object; an array there makes
     * Gson throw. A missing or null value leaves this null, and every nested read must be guarded
     * by a null check on it first.
     */
    private DataBean data;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so instances exist without any AccessoriesBean instance behind them; a non-static
     * inner class would tie each one to an enclosing object that Gson does not supply on its own.
     */
    public static class DataBean {

        private CarInfoBean carInfo;
        private SalesOpportunityBean salesOpportunity;
        /**
         * A separate field from carInfo.token; nothing in this class copies or compares the two,
         * so code that needs both must read each one.
         */
        private String car_token;
        private String brandImgUrl;
        /**
         * A String even though it holds a mileage. Gson's string adapter also accepts a JSON
         * number and keeps its text, so 85000 arrives as "85000" and must be parsed before any
         * arithmetic.
         */
        private String maxMileage;
        private NormalMaintainBean normalMaintain;
        /**
         * The two URLs are stored as received text; no check is made that either is well formed or
         * non-empty.
         */
        private String reportUrl;
        private String accessoriesUrl;
        /**
         * Filled in JSON array order, one element per array entry. A missing key leaves null, not
         * an empty list, so loops over it need a null check first.
         */
        private List<MaintenanceInfoBean> maintenanceInfo;
        /**
         * Independent of the outer msg field; Gson fills each from its own key and neither falls
         * back to the other.
         */
        private String appMsg;

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public SalesOpportunityBean getSalesOpportunity() {
            return salesOpportunity;
        }

        public void setSalesOpportunity(SalesOpportunityBean salesOpportunity) {
            this.salesOpportunity = salesOpportunity;
        }

        public String getCar_token() {
            return car_token;
        }

        public void setCar_token(String car_token) {
            this.car_token = car_token;
        }

        public String getBrandImgUrl() {
            return brandImgUrl;
        }

        public void setBrandImgUrl(String brandImgUrl) {
            this.brandImgUrl = brandImgUrl;
        }

        public String getMaxMileage() {
            return maxMileage;
        }

        public void setMaxMileage(String maxMileage) {
            this.maxMileage = maxMileage;
        }

        public NormalMaintainBean getNormalMaintain() {
            return normalMaintain;
        }

        public void setNormalMaintain(NormalMaintainBean normalMaintain) {
            this.normalMaintain = normalMaintain;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public String getAccessoriesUrl() {
            return accessoriesUrl;
        }

        public void setAccessoriesUrl(String accessoriesUrl) {
            this.accessoriesUrl = accessoriesUrl;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding to or removing from the
         * result changes this bean.
         */
        public List<MaintenanceInfoBean> getMaintenanceInfo() {
            return maintenanceInfo;
        }

        public void setMaintenanceInfo(List<MaintenanceInfoBean> maintenanceInfo) {
            this.maintenanceInfo = maintenanceInfo;
        }

        public String getAppMsg() {
            return appMsg;
        }

        public void setAppMsg(String appMsg) {
            this.appMsg = appMsg;
        }

        /**
         * Nearly every value here, prices, day counts and mileages included, is a String, so
         * String.compareTo orders them character by character: "900".compareTo("1000") is
         * positive, which puts 900 after 1000. Parse to a number before any comparison or sum.
         */
        public static class CarInfoBean {
            private String violation_number ;      // 车辆违章
            private String insuranceExpiresDate   ;    // 保险到期时间
            /**
             * Kept as text next to insuranceExpiresDate; nothing here derives the day count from
             * the date or checks that the two agree.
             */
            private String insuranceExpireDays ; //保险到期天数
            private String letterAttorneyNo; //授权书编号
            /**
             * Nothing enforces that lowPrice is at most highPrice, and either one may be null
             * while the other is set.
             */
            private String lowPrice    ;//可以是最低价
            private String highPrice      ;  //可以是最高价
            private String dealerBuyPrice;  // 经销商购买价
            /**
             * The three tip strings are filled each from its own key; a document carrying only one
             * of the two insurance tips leaves the other null, with no fallback between them.
             */
            private String insuranceExpireDaysTips   ;
            private String insuranceExpireDaysTipsNew   ;
            private String accessoriesQueryStateTips   ;
            /**
             * id and token are stored as separate strings; neither is generated or checked here.
             */
            private String id;
            private String token;
            private String store_token;
            private String customer_name;
            private String customer_phone;
            private String customer_type;
            /**
             * car_license and vin hold exactly the received text, with no trimming, case change or
             * format check.
             */
            private String car_license;
            private String vin;
            private String vehicle_type;
            /**
             * car_age, day_average and record_mileage are numeric in meaning but text in type; an
             * empty or non-numeric value will make a later Integer or Double parse throw.
             */
            private String car_age;
            private String lasttime_actual_date;
            private String day_average;
            private String record_mileage;
            /**
             * Shares its key name with NormalMaintainBean.query_time, but each is a separate field
             * on a separate object, filled only from the key inside its own JSON object.
             */
            private String query_time;
            private String query_token;
            private String query_people;
            /**
             * The same key name appears in both item bean types; this copy is filled only from the
             * car object's own key, never from an item.
             */
            private String sale_parts_result;
            private String success_sale_parts;
            /**
             * Dates and times in this class are plain strings in whatever format the JSON sends;
             * nothing here parses or normalises them.
             */
            private String buying_car_date;
            private String create_time;
            private String update_time;
            private String data_type;
            /**
             * query_state, country_query_state and local_query_state each have their own field,
             * and the two reason fields match the country and local states by name only. Nothing
             * in this class derives one state from the others, so a caller must choose which to
             * show.
             */
            private String query_state;
            private String query_err_reason;
            private String car_model_id;
            private String car_model;
            private String app_err_state;
            private String country_query_state;
            private String local_query_state;
            private String country_query_reason;
            private String local_query_reason;
            private String playing_card_date;
            /**
             * The brand, series and model ids and names pair up only by naming; nothing checks
             * that a name belongs to the id beside it.
             */
            private String brand_id;
            private String brand_name;
            private String series_id;
            private String series_name;
            private String model_id;
            private String model_name;

            public String getAccessoriesQueryStateTips() {
                return accessoriesQueryStateTips;
            }

            public void setAccessoriesQueryStateTips(String accessoriesQueryStateTips) {
                this.accessoriesQueryStateTips = accessoriesQueryStateTips;
            }

            public String getInsuranceExpireDaysTipsNew() {
                return insuranceExpireDaysTipsNew;
            }

            public void setInsuranceExpireDaysTipsNew(String insuranceExpireDaysTipsNew) {
                this.insuranceExpireDaysTipsNew = insuranceExpireDaysTipsNew;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getStore_token() {
                return store_token;
            }

            public void setStore_token(String store_token) {
                this.store_token = store_token;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public void setCustomer_phone(String customer_phone) {
                this.customer_phone = customer_phone;
            }

            public String getCustomer_type() {
                return customer_type;
            }

            public void setCustomer_type(String customer_type) {
                this.customer_type = customer_type;
            }

            public String getCar_license() {
                return car_license;
            }

            public void setCar_license(String car_license) {
                this.car_license = car_license;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getVehicle_type() {
                return vehicle_type;
            }

            public void setVehicle_type(String vehicle_type) {
                this.vehicle_type = vehicle_type;
            }

            public String getCar_age() {
                return car_age;
            }

            public void setCar_age(String car_age) {
                this.car_age = car_age;
            }

            public String getLasttime_actual_date() {
                return lasttime_actual_date;
            }

            public void setLasttime_actual_date(String lasttime_actual_date) {
                this.lasttime_actual_date = lasttime_actual_date;
            }

            public String getDay_average() {
                return day_average;
            }

            public void setDay_average(String day_average) {
                this.day_average = day_average;
            }

            public String getRecord_mileage() {
                return record_mileage;
            }

            public void setRecord_mileage(String record_mileage) {
                this.record_mileage = record_mileage;
            }

            public String getQuery_time() {
                return query_time;
            }

            public void setQuery_time(String query_time) {
                this.query_time = query_time;
            }

            public String getQuery_token() {
                return query_token;
            }

            public void setQuery_token(String query_token) {
                this.query_token = query_token;
            }

            public String getQuery_people() {
                return query_people;
            }

            public void setQuery_people(String query_people) {
                this.query_people = query_people;
            }

            public String getSale_parts_result() {
                return sale_parts_result;
            }

            public void setSale_parts_result(String sale_parts_result) {
                this.sale_parts_result = sale_parts_result;
            }

            public String getSuccess_sale_parts() {
                return success_sale_parts;
            }

            public void setSuccess_sale_parts(String success_sale_parts) {
                this.success_sale_parts = success_sale_parts;
            }

            public String getBuying_car_date() {
                return buying_car_date;
            }

            public void setBuying_car_date(String buying_car_date) {
                this.buying_car_date = buying_car_date;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getData_type() {
                return data_type;
            }

            public void setData_type(String data_type) {
                this.data_type = data_type;
            }

            public String getLetterAttorneyNo() {
                return letterAttorneyNo;
            }

            public void setLetterAttorneyNo(String letterAttorneyNo) {
                this.letterAttorneyNo = letterAttorneyNo;
            }

            public String getQuery_state() {
                return query_state;
            }

            public void setQuery_state(String query_state) {
                this.query_state = query_state;
            }

            public String getQuery_err_reason() {
                return query_err_reason;
            }

            public void setQuery_err_reason(String query_err_reason) {
                this.query_err_reason = query_err_reason;
            }

            public String getCar_model_id() {
                return car_model_id;
            }

            public void setCar_model_id(String car_model_id) {
                this.car_model_id = car_model_id;
            }

            public String getCar_model() {
                return car_model;
            }

            public void setCar_model(String car_model) {
                this.car_model = car_model;
            }

            public String getApp_err_state() {
                return app_err_state;
            }

            public void setApp_err_state(String app_err_state) {
                this.app_err_state = app_err_state;
            }

            public String getCountry_query_state() {
                return country_query_state;
            }

            public void setCountry_query_state(String country_query_state) {
                this.country_query_state = country_query_state;
            }

            public String getLocal_query_state() {
                return local_query_state;
            }

            public void setLocal_query_state(String local_query_state) {
                this.local_query_state = local_query_state;
            }

            public String getCountry_query_reason() {
                return country_query_reason;
            }

            public void setCountry_query_reason(String country_query_reason) {
                this.country_query_reason = country_query_reason;
            }

            public String getLocal_query_reason() {
                return local_query_reason;
            }

            public void setLocal_query_reason(String local_query_reason) {
                this.local_query_reason = local_query_reason;
            }

            public String getPlaying_card_date() {
                return playing_card_date;
            }

            public void setPlaying_card_date(String playing_card_date) {
                this.playing_card_date = playing_card_date;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getSeries_id() {
                return series_id;
            }

            public void setSeries_id(String series_id) {
                this.series_id = series_id;
            }

            public String getSeries_name() {
                return series_name;
            }

            public void setSeries_name(String series_name) {
                this.series_name = series_name;
            }

            public String getModel_id() {
                return model_id;
            }

            public void setModel_id(String model_id) {
                this.model_id = model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            /**
             * The accessors for the first seven fields sit at the end of the class; method order
             * has no effect on parsing because Gson reads fields, not methods.
             */
            public String getViolation_number() {
                return violation_number;
            }

            public void setViolation_number(String violation_number) {
                this.violation_number = violation_number;
            }

            public String getInsuranceExpiresDate() {
                return insuranceExpiresDate;
            }

            public void setInsuranceExpiresDate(String insuranceExpiresDate) {
                this.insuranceExpiresDate = insuranceExpiresDate;
            }

            public String getInsuranceExpireDays() {
                return insuranceExpireDays;
            }

            public void setInsuranceExpireDays(String insuranceExpireDays) {
                this.insuranceExpireDays = insuranceExpireDays;
            }

            public String getLowPrice() {
                return lowPrice;
            }

            public void setLowPrice(String lowPrice) {
                this.lowPrice = lowPrice;
            }

            public String getHighPrice() {
                return highPrice;
            }

            public void setHighPrice(String highPrice) {
                this.highPrice = highPrice;
            }

            public String getDealerBuyPrice() {
                return dealerBuyPrice;
            }

            public void setDealerBuyPrice(String dealerBuyPrice) {
                this.dealerBuyPrice = dealerBuyPrice;
            }

            public String getInsuranceExpireDaysTips() {
                return insuranceExpireDaysTips;
            }

            public void setInsuranceExpireDaysTips(String insuranceExpireDaysTips) {
                this.insuranceExpireDaysTips = insuranceExpireDaysTips;
            }
        }

        /**
         * Both lists are filled independently from their own keys. Their element types declare the
         * same 32 fields, but they are distinct classes, so one cannot be passed where the other
         * is expected, and code that handles both lists has to be written once per type.
         */
        public static class SalesOpportunityBean {
            /**
             * Null when its key is absent, regardless of whether manualData is present, and the
             * reverse holds for manualData.
             */
            private List<LocalStoreDataBean> localStoreData;
            private List<ManualDataBean> manualData;

            /**
             * Returns the stored list itself, so a caller sorting or filtering it in place changes
             * what every other holder of this bean sees.
             */
            public List<LocalStoreDataBean> getLocalStoreData() {
                return localStoreData;
            }

            public void setLocalStoreData(List<LocalStoreDataBean> localStoreData) {
                this.localStoreData = localStoreData;
            }

            public List<ManualDataBean> getManualData() {
                return manualData;
            }

            public void setManualData(List<ManualDataBean> manualData) {
                this.manualData = manualData;
            }

            /**
             * One element of manualData. Every field is a String, including flags, prices and
             * mileages, so any numeric or boolean use requires parsing by the caller.
             */
            public static class ManualDataBean {
                /**
                 * keyId, id and pid are three separate identifier strings; nothing here relates
                 * them or checks that any is present.
                 */
                private String keyId;
	            private String name  ;
	            private String is_estimate    ;
	            private String timeCan    ;
                /**
                 * img_url, img2x and img3x are independent strings; none is derived from another,
                 * so any may be null while the others are set.
                 */
                private String img_url;
                private String img2x    ;
                private String id    ;
                private String replaceDate ;
	            private String va6  ;
	            private String type;
	            private String standard_mile ;
	            private String is_engine ;
	            /**
	             * No total is computed here. A caller adding this to working_hours_price must
	             * parse both: "120" and "80" give 200 only after parsing, while joining the
	             * strings gives "12080".
	             */
	            private String material_price;
	            private String va6MC  ;
	            private String colour;
                private String pid;
                private String working_hours_price;
                /**
                 * mileCan and mileType, like timeCan and timeType, are paired only by naming; no
                 * code in this class reads one to interpret the other.
                 */
                private String mileCan ;
                private String mileType ;
                private String project_type;
                private String timeType;
                /**
                 * A String, not a boolean. Gson's string adapter turns a JSON true into "true", so
                 * a test must compare text, for example with "true".equals, and must allow for
                 * null when the key is absent.
                 */
                private String isSurplus;
                private String standard_time;
                private String surplusMile;
                private String surplusTime;
                /**
                 * The parts_* fields are plain text filled from their own keys; no replacement
                 * date or mileage is computed from standard_time, standard_mile or the current
                 * mileage here.
                 */
                private String parts_noreplace_result;
                private String parts_replace_date;
                private String parts_current_mileage;
                private String sale_opportunity;
                private String sale_parts_result;
                private String parts_replace_mileage;
                private String img3x;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getParts_noreplace_result() {
                    return parts_noreplace_result;
                }

                public void setParts_noreplace_result(String parts_noreplace_result) {
                    this.parts_noreplace_result = parts_noreplace_result;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSale_opportunity() {
                    return sale_opportunity;
                }

                public void setSale_opportunity(String sale_opportunity) {
                    this.sale_opportunity = sale_opportunity;
                }

                public String getSale_parts_result() {
                    return sale_parts_result;
                }

                public void setSale_parts_result(String sale_parts_result) {
                    this.sale_parts_result = sale_parts_result;
                }

                public String getReplaceDate() {
                    return replaceDate;
                }

                public void setReplaceDate(String replaceDate) {
                    this.replaceDate = replaceDate;
                }

                public String getParts_replace_mileage() {
                    return parts_replace_mileage;
                }

                public void setParts_replace_mileage(String parts_replace_mileage) {
                    this.parts_replace_mileage = parts_replace_mileage;
                }

                public String getParts_replace_date() {
                    return parts_replace_date;
                }

                public void setParts_replace_date(String parts_replace_date) {
                    this.parts_replace_date = parts_replace_date;
                }

                public String getParts_current_mileage() {
                    return parts_current_mileage;
                }

                public void setParts_current_mileage(String parts_current_mileage) {
                    this.parts_current_mileage = parts_current_mileage;
                }

                public String getStandard_time() {
                    return standard_time;
                }

                public void setStandard_time(String standard_time) {
                    this.standard_time = standard_time;
                }

                public String getStandard_mile() {
                    return standard_mile;
                }

                public void setStandard_mile(String standard_mile) {
                    this.standard_mile = standard_mile;
                }

                public String getVa6() {
                    return va6;
                }

                public void setVa6(String va6) {
                    this.va6 = va6;
                }

                public String getVa6MC() {
                    return va6MC;
                }

                public void setVa6MC(String va6MC) {
                    this.va6MC = va6MC;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIs_estimate() {
                    return is_estimate;
                }

                public void setIs_estimate(String is_estimate) {
                    this.is_estimate = is_estimate;
                }

                public String getIs_engine() {
                    return is_engine;
                }

                public void setIs_engine(String is_engine) {
                    this.is_engine = is_engine;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getMaterial_price() {
                    return material_price;
                }

                public void setMaterial_price(String material_price) {
                    this.material_price = material_price;
                }

                public String getWorking_hours_price() {
                    return working_hours_price;
                }

                public void setWorking_hours_price(String working_hours_price) {
                    this.working_hours_price = working_hours_price;
                }

                public String getProject_type() {
                    return project_type;
                }

                public void setProject_type(String project_type) {
                    this.project_type = project_type;
                }

                public String getKeyId() {
                    return keyId;
                }

                public void setKeyId(String keyId) {
                    this.keyId = keyId;
                }

                public String getImg_url() {
                    return img_url;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public String getSurplusMile() {
                    return surplusMile;
                }

                public void setSurplusMile(String surplusMile) {
                    this.surplusMile = surplusMile;
                }

                public String getSurplusTime() {
                    return surplusTime;
                }

                public void setSurplusTime(String surplusTime) {
                    this.surplusTime = surplusTime;
                }

                public String getMileType() {
                    return mileType;
                }

                public void setMileType(String mileType) {
                    this.mileType = mileType;
                }

                public String getMileCan() {
                    return mileCan;
                }

                public void setMileCan(String mileCan) {
                    this.mileCan = mileCan;
                }

                public String getColour() {
                    return colour;
                }

                public void setColour(String colour) {
                    this.colour = colour;
                }

                public String getIsSurplus() {
                    return isSurplus;
                }

                public void setIsSurplus(String isSurplus) {
                    this.isSurplus = isSurplus;
                }

                public String getTimeType() {
                    return timeType;
                }

                public void setTimeType(String timeType) {
                    this.timeType = timeType;
                }

                public String getTimeCan() {
                    return timeCan;
                }

                public void setTimeCan(String timeCan) {
                    this.timeCan = timeCan;
                }

                public String getImg2x() {
                    return img2x;
                }

                public void setImg2x(String img2x) {
                    this.img2x = img2x;
                }

                public String getImg3x() {
                    return img3x;
                }

                public void setImg3x(String img3x) {
                    this.img3x = img3x;
                }
            }

            /**
             * One element of localStoreData, field for field identical to ManualDataBean. A key
             * added or renamed in one must be changed in the other too, or elements of the two
             * lists will carry different data for the same key.
             */
            public static class LocalStoreDataBean {
                private String keyId;
                private String name  ;
                /**
                 * is_estimate and is_engine are text flags; a JSON boolean arrives as "true" or
                 * "false", and a missing key leaves null, which a plain equals call on the field
                 * itself would throw on.
                 */
                private String is_estimate    ;
                private String timeCan    ;
                private String img_url;
                private String img2x    ;
                private String id    ;
                private String replaceDate ;
                private String va6  ;
                private String type;
                private String standard_mile ;
                private String is_engine ;
                /**
                 * material_price and working_hours_price stay separate strings with no sum or
                 * currency handling in this class.
                 */
                private String material_price;
                private String va6MC  ;
                private String colour;
                private String pid;
                private String working_hours_price;
                private String mileCan ;
                private String mileType ;
                private String project_type;
                private String timeType;
                private String isSurplus;
                private String standard_time;
                private String surplusMile;
                private String surplusTime;
                private String parts_noreplace_result;
                private String parts_replace_date;
                private String parts_current_mileage;
                private String sale_opportunity;
                private String sale_parts_result;
                private String parts_replace_mileage;
                private String img3x;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getParts_noreplace_result() {
                    return parts_noreplace_result;
                }

                public void setParts_noreplace_result(String parts_noreplace_result) {
                    this.parts_noreplace_result = parts_noreplace_result;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSale_opportunity() {
                    return sale_opportunity;
                }

                public void setSale_opportunity(String sale_opportunity) {
                    this.sale_opportunity = sale_opportunity;
                }

                public String getSale_parts_result() {
                    return sale_parts_result;
                }

                public void setSale_parts_result(String sale_parts_result) {
                    this.sale_parts_result = sale_parts_result;
                }

                public String getReplaceDate() {
                    return replaceDate;
                }

                public void setReplaceDate(String replaceDate) {
                    this.replaceDate = replaceDate;
                }

                public String getParts_replace_mileage() {
                    return parts_replace_mileage;
                }

                public void setParts_replace_mileage(String parts_replace_mileage) {
                    this.parts_replace_mileage = parts_replace_mileage;
                }

                public String getParts_replace_date() {
                    return parts_replace_date;
                }

                public void setParts_replace_date(String parts_replace_date) {
                    this.parts_replace_date = parts_replace_date;
                }

                public String getParts_current_mileage() {
                    return parts_current_mileage;
                }

                public void setParts_current_mileage(String parts_current_mileage) {
                    this.parts_current_mileage = parts_current_mileage;
                }

                public String getStandard_time() {
                    return standard_time;
                }

                public void setStandard_time(String standard_time) {
                    this.standard_time = standard_time;
                }

                public String getStandard_mile() {
                    return standard_mile;
                }

                public void setStandard_mile(String standard_mile) {
                    this.standard_mile = standard_mile;
                }

                public String getVa6() {
                    return va6;
                }

                public void setVa6(String va6) {
                    this.va6 = va6;
                }

                public String getVa6MC() {
                    return va6MC;
                }

                public void setVa6MC(String va6MC) {
                    this.va6MC = va6MC;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIs_estimate() {
                    return is_estimate;
                }

                public void setIs_estimate(String is_estimate) {
                    this.is_estimate = is_estimate;
                }

                public String getIs_engine() {
                    return is_engine;
                }

                public void setIs_engine(String is_engine) {
                    this.is_engine = is_engine;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getMaterial_price() {
                    return material_price;
                }

                public void setMaterial_price(String material_price) {
                    this.material_price = material_price;
                }

                public String getWorking_hours_price() {
                    return working_hours_price;
                }

                public void setWorking_hours_price(String working_hours_price) {
                    this.working_hours_price = working_hours_price;
                }

                public String getProject_type() {
                    return project_type;
                }

                public void setProject_type(String project_type) {
                    this.project_type = project_type;
                }

                public String getKeyId() {
                    return keyId;
                }

                public void setKeyId(String keyId) {
                    this.keyId = keyId;
                }

                public String getImg_url() {
                    return img_url;
                }

                public void setImg_url(String img_url) {
                    this.img_url = img_url;
                }

                public String getSurplusMile() {
                    return surplusMile;
                }

                public void setSurplusMile(String surplusMile) {
                    this.surplusMile = surplusMile;
                }

                public String getSurplusTime() {
                    return surplusTime;
                }

                public void setSurplusTime(String surplusTime) {
                    this.surplusTime = surplusTime;
                }

                public String getMileType() {
                    return mileType;
                }

                public void setMileType(String mileType) {
                    this.mileType = mileType;
                }

                public String getMileCan() {
                    return mileCan;
                }

                public void setMileCan(String mileCan) {
                    this.mileCan = mileCan;
                }

                public String getColour() {
                    return colour;
                }

                public void setColour(String colour) {
                    this.colour = colour;
                }

                public String getIsSurplus() {
                    return isSurplus;
                }

                public void setIsSurplus(String isSurplus) {
                    this.isSurplus = isSurplus;
                }

                public String getTimeType() {
                    return timeType;
                }

                public void setTimeType(String timeType) {
                    this.timeType = timeType;
                }

                public String getTimeCan() {
                    return timeCan;
                }

                public void setTimeCan(String timeCan) {
                    this.timeCan = timeCan;
                }

                public String getImg2x() {
                    return img2x;
                }

                public void setImg2x(String img2x) {
                    this.img2x = img2x;
                }

                public String getImg3x() {
                    return img3x;
                }

                public void setImg3x(String img3x) {
                    this.img3x = img3x;
                }
            }
        }

        /**
         * A summary object; a missing key leaves DataBean.normalMaintain null rather than an empty
         * summary.
         */
        public static class NormalMaintainBean {
            private String query_time;
            private String lastMainDate;
            /**
             * estimateMainNum and actualMainNum are both text and nothing here computes their
             * difference; comparing them as strings orders "9" after "10", so parse both first.
             */
            private String estimateMainNum;
            private String actualMainNum;
            /**
             * Filled only from its own key; nothing builds it from the counts or dates beside it.
             */
            private String prompt;

            public String getEstimateMainNum() {
                return estimateMainNum;
            }

            public void setEstimateMainNum(String estimateMainNum) {
                this.estimateMainNum = estimateMainNum;
            }

            public String getActualMainNum() {
                return actualMainNum;
            }

            public void setActualMainNum(String actualMainNum) {
                this.actualMainNum = actualMainNum;
            }

            public String getLastMainDate() {
                return lastMainDate;
            }

            public void setLastMainDate(String lastMainDate) {
                this.lastMainDate = lastMainDate;
            }

            public String getQuery_time() {
                return query_time;
            }

            public void setQuery_time(String query_time) {
                this.query_time = query_time;
            }

            public String getPrompt() {
                return prompt;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
            }
        }

        /**
         * One element of maintenanceInfo. Its vin and name fields are separate from those in
         * CarInfoBean, and nothing checks that the two objects describe the same car.
         */
        public static class MaintenanceInfoBean {
            private String pk_no;
            private String token;
            private String entrust_no;
            private String entrust_name;
            private String vlicense_tag;
            private String vin;
            private String settlement_date;
            /**
             * A distance held as text; Gson keeps a JSON number such as 12345 as "12345", so
             * arithmetic needs a parse first.
             */
            private String kilometre;
            private String brand_name;
            private String series_name;
            private String model_name;
            private String create_time;
            private String update_time;
            private String cararchives_token;
            private String parts_data_source;
            private String description;
            private String system_status;
            /**
             * A single object, not a list, so the JSON value under "children" must be an object;
             * an array there makes the parse fail. Null when the key is absent.
             */
            private ChildrenBean children;
            /**
             * A text flag kept verbatim; nothing here converts it to a boolean.
             */
            private String is_4s;

            public String getPk_no() {
                return pk_no;
            }

            public void setPk_no(String pk_no) {
                this.pk_no = pk_no;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getEntrust_no() {
                return entrust_no;
            }

            public void setEntrust_no(String entrust_no) {
                this.entrust_no = entrust_no;
            }

            public String getEntrust_name() {
                return entrust_name;
            }

            public void setEntrust_name(String entrust_name) {
                this.entrust_name = entrust_name;
            }

            public String getVlicense_tag() {
                return vlicense_tag;
            }

            public void setVlicense_tag(String vlicense_tag) {
                this.vlicense_tag = vlicense_tag;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }

            public String getSettlement_date() {
                return settlement_date;
            }

            public void setSettlement_date(String settlement_date) {
                this.settlement_date = settlement_date;
            }

            public String getKilometre() {
                return kilometre;
            }

            public void setKilometre(String kilometre) {
                this.kilometre = kilometre;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getSeries_name() {
                return series_name;
            }

            public void setSeries_name(String series_name) {
                this.series_name = series_name;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getCararchives_token() {
                return cararchives_token;
            }

            public void setCararchives_token(String cararchives_token) {
                this.cararchives_token = cararchives_token;
            }

            public String getParts_data_source() {
                return parts_data_source;
            }

            public void setParts_data_source(String parts_data_source) {
                this.parts_data_source = parts_data_source;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSystem_status() {
                return system_status;
            }

            public void setSystem_status(String system_status) {
                this.system_status = system_status;
            }

            /**
             * Returns the stored object itself, so changes made through it show up in this record.
             */
            public ChildrenBean getChildren() {
                return children;
            }

            public void setChildren(ChildrenBean children) {
                this.children = children;
            }

            public String getIs_4s() {
                return is_4s;
            }

            public void setIs_4s(String is_4s) {
                this.is_4s = is_4s;
            }

            /**
             * Holds two lists filled independently; either may be null when its key is absent,
             * even if the other is present.
             */
            public static class ChildrenBean {
                private List<MaterialDataBean> materialData;
                private List<ProDataBean> proData;

                /**
                 * Returns the stored list, not a copy; the order is that of the JSON array.
                 */
                public List<MaterialDataBean> getMaterialData() {
                    return materialData;
                }

                public void setMaterialData(List<MaterialDataBean> materialData) {
                    this.materialData = materialData;
                }

                public List<ProDataBean> getProData() {
                    return proData;
                }

                public void setProData(List<ProDataBean> proData) {
                    this.proData = proData;
                }

                /**
                 * number is a String like the other fields, so a quantity needs parsing before it
                 * is summed across records.
                 */
                public static class MaterialDataBean {
                    private String sparepart_code;
                    private String sparepart_name;
                    /**
                     * Both MaterialDataBean and ProDataBean have a nature field, each filled only
                     * from the key inside its own element object.
                     */
                    private String nature;
                    private String number;

                    public String getSparepart_code() {
                        return sparepart_code;
                    }

                    public void setSparepart_code(String sparepart_code) {
                        this.sparepart_code = sparepart_code;
                    }

                    public String getSparepart_name() {
                        return sparepart_name;
                    }

                    public void setSparepart_name(String sparepart_name) {
                        this.sparepart_name = sparepart_name;
                    }

                    public String getNature() {
                        return nature;
                    }

                    public void setNature(String nature) {
                        this.nature = nature;
                    }

                    public String getNumber() {
                        return number;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }
                }

                /**
                 * Has one less field than MaterialDataBean: no quantity. Code that treats both
                 * element types alike cannot rely on a count for projects.
                 */
                public static class ProDataBean {
                    private String project_code;
                    private String project_name;
                    private String nature;

                    public String getProject_code() {
                        return project_code;
                    }

                    public void setProject_code(String project_code) {
                        this.project_code = project_code;
                    }

                    public String getProject_name() {
                        return project_name;
                    }

                    public void setProject_name(String project_name) {
                        this.project_name = project_name;
                    }

                    public String getNature() {
                        return nature;
                    }

                    /**
                     * Assigns without any check, so null or any text is accepted as given.
                     */
                    public void setNature(String nature) {
                        this.nature = nature;
                    }
                }
            }
        }
    }
}
