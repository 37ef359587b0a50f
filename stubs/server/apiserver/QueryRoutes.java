package apiserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.dec;
import static apiserver.ApiServer.find;
import static apiserver.ApiServer.list;
import static apiserver.ApiServer.login;
import static apiserver.ApiServer.map;
import static apiserver.ApiServer.money;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.reply;
import static apiserver.ApiServer.str;

/**
 * Stand-in server: the VIN-based queries (maintenance, insurance, warranty, pre-check, car model),
 * their orders and reports, used-car evaluation, violations and the city lists.
 */
@SuppressWarnings("unchecked")
class QueryRoutes {

    private static final String[] PARTS = {"airConditioner", "airbag", "bumper", "carDoor", "carRoof", "chassis", "engine",
            "fender", "gearbox", "machineCover", "other"};
    /** Wearing parts checked by the pre-check, with their replacement interval in km. */
    private static final Object[][] WEAR = {{"机油", 10000}, {"机滤", 10000}, {"空滤", 20000}, {"刹车油", 40000}, {"火花塞", 60000}};

    static void register(ApiServer s) {
        for (String path : new String[] {"/app/4s/maintenanceMiddle", "/app/dealer/dealerMiddle"}) {
            s.route(path, req -> {
                Map<String, Object> car = s.vinCar(req.p("vin"));
                if (s.account(req) == null) return login();
                if (car == null) {
                    return ok(map("brand_msg", "暂不支持该车辆的维保查询", "brand_name", "", "brand_status", 0, "imgUrl", "", "insurance_price", s.price("insurance"),
                            "mainPrice", s.price("maintenance"), "userMoney", s.account(req).get("balance"), "vin", str(req.p("vin")).toUpperCase()));
                }
                return ok(map("brand_msg", car.get("brand_name") + "支持维保查询", "brand_name", car.get("brand_name"), "brand_status", 1,
                        "imgUrl", car.get("brand_img"), "insurance_price", s.price("insurance"), "mainPrice", s.price("maintenance"),
                        "userMoney", s.account(req).get("balance"), "vin", car.get("vin")));
            });
        }
        for (String path : new String[] {"/app/4s/insuranceMiddle", "/app/dealer/insuranceMiddle"}) {
            s.route(path, req -> {
                Map<String, Object> car = s.vinCar(req.p("vin"));
                if (car == null) return ApiServer.noVin();
                if (s.account(req) == null) return login();
                return ok(map("brand_name", car.get("brand_name"), "img", car.get("brand_img"), "price", s.price("insurance"),
                        "userMoney", s.account(req).get("balance")));
            });
        }
        s.route("/app/4s/maintenance/sharedBrand", req -> {
            Map<String, Object> car = s.vinCar(req.p("vin"));
            if (car == null) return ApiServer.noVin();
            List<Object> rows = new ArrayList<>();
            List<List<String>> records = records(car.get("maintenance"));
            for (List<String> m : records) {
                rows.add(map("date", m.get(0), "name", m.get(2), "price", s.price("maintenance"), "ratio", String.valueOf(100 / records.size())));
            }
            return ok(map("brand_name", car.get("brand_name"), "imgUrl", car.get("brand_img"), "list", rows, "vin", car.get("vin")));
        });
        s.route("/app/4s/maintenanceLocalRecording", req -> {
            Map<String, Object> car = s.vinCar(req.p("vin"));
            if (car == null) return ApiServer.noVin();
            Map<String, Object> order = s.payOrder(req, "maintenance", "0", "0", "", "vin", car.get("vin"),
                    "carToken", str(req.p("carToken")), "isInsurance", "0", "local", "1");
            return order.containsKey("code") ? order : reply(200, "已使用本店维保记录", null);
        });
        s.route("/app/4s/Maintenance/orderList", req -> ok(page(maintenanceRows(s, req, "maintenance"), req.p("page"), null)));
        s.route("/app/dealer/Maintenance/orderList", req -> ok(page(maintenanceRows(s, req, "dealerMaintenance"), req.p("pageNum"), null)));
        s.route("/app/4s/Maintenance/getDetail", req -> detail(s, req, find(s.orders(req, "maintenance"), "token", req.p("token"))));
        s.route("/app/dealer/Maintenance/getDetail", req -> detail(s, req, find(s.orders(req, "dealerMaintenance"), "token", req.p("token"))));
        s.route("/app/4s/maintenance/getReportDetail", req -> detail(s, req, find(s.orders(req, "maintenance"), "carToken", req.p("carToken"))));
        s.route("/app/4s/insurance/getReportDetail", req -> collision(s, find(s.orders(req, "insurance"), "carToken", req.p("carToken"))));
        s.route("/app/dealer/insurance/getReportDetail", req -> {
            Map<String, Object> order = find(s.orders(req, "dealerInsurance"), "token", req.p("orderToken"));
            return collision(s, order != null ? order : find(s.orders(req, "dealerInsurance"), "carToken", req.p("carToken")));
        });
        s.route("/app/dealer/insuranceList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.orders(req, "dealerInsurance")) {
                rows.add(map("date", o.get("create_time"), "insuranceNum", String.valueOf(records(s.vinCar((String) o.get("vin")).get("claims")).size()),
                        "price", o.get("price"), "status", o.get("status"), "token", o.get("token"), "vin", o.get("vin")));
            }
            return ok(page(rows, req.p("pageNum"), null));
        });
        s.route("/app/4s/Insurance/getCarInsuranceStatus", req -> {
            if (s.account(req) == null) return login();
            Map<String, Object> car = PayRoutes.byPlate(s, req.p("content"));
            if (car == null) return reply(204, "未查询到该车辆的承保信息", null);
            boolean local = s.coll("repairOrders").stream().anyMatch(o -> car.get("plate").equals(o.get("vlicenseTag")) && str(req.storeToken).equals(o.get("store")));
            // The store's own records are shown free: the query is kept as a paid order of price 0.
            Object token = local ? s.payOrder(req, "warranty", "0", "0", "", "vin", car.get("vin"), "plate", car.get("plate"), "local", "1").get("token") : car.get("vin");
            return ok(map("isLocal", local ? "1" : "0", "price", s.price("warranty"), "tips", "查询" + car.get("plate") + "的承保信息",
                    "token", token, "userMoney", s.account(req).get("balance")));
        });
        s.route("/app/4s/Insurance/dataList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.orders(req, "warranty")) {
                if (req.p("searchKey") != null && !str(o.get("plate")).contains(req.p("searchKey")) && !str(o.get("vin")).contains(req.p("searchKey"))) continue;
                Map<String, Object> car = s.vinCar((String) o.get("vin"));
                rows.add(map("brand", car.get("brand_name"), "content", o.get("plate"), "date", o.get("create_time"),
                        "insuranceStatus", lapsed(car), "is_local", "1".equals(o.get("local")) ? "1" : "0", "pay_price", o.get("price"),
                        "status", ((Number) o.get("status")).intValue() == 1 ? "2" : "1", "token", o.get("token")));
            }
            return ok(page(rows, req.p("page"), null));
        });
        s.route("/app/4s/Insurance/getCarInsuranceInfo", req -> {
            Map<String, Object> o = find(s.orders(req, "warranty"), "token", req.p("orderToken"));
            if (o == null) return reply(204, "订单不存在", null);
            if (((Number) o.get("status")).intValue() != 1) return reply(206, "订单未支付", null);
            Map<String, Object> car = s.vinCar((String) o.get("vin"));
            String period = car.get("insuranceDate") + "前有效";
            return ok(map("basicInfo", map("brand", car.get("brand_name"), "carType", car.get("model_name"), "engineNo", car.get("engineNo"),
                    "insuranceStatus", lapsed(car), "owner", car.get("owner"),
                    "passengers", car.get("seats"), "plate", car.get("plate"), "useNature", car.get("useNature"), "vin", car.get("vin")),
                    "commercialArr", map("company", car.get("insurer"), "insuranceOrderNo", "C" + o.get("token"), "insuranceTime", period,
                            "total_amount", car.get("commercial")),
                    "insuranceArr", map("insuranceOrderNo", "J" + o.get("token"), "insuranceTime", period, "total_amount", car.get("compulsory")),
                    "insuranceSchemeList", Arrays.asList(map("name", "交强险", "val", car.get("compulsory")), map("name", "商业险", "val", car.get("commercial")))));
        });
        s.route("/app/4s/vinGetCarData", req -> {
            Map<String, Object> car = s.vinCar(req.p("vin"));
            if (car == null) return ApiServer.noVin();
            return ok(Arrays.asList(map("brand_id", car.get("brand_id"), "brand_name", car.get("brand_name"), "model_emission_standard", car.get("emission"),
                    "model_id", car.get("model_id"), "model_liter", car.get("liter"), "model_name", car.get("model_name"),
                    "series_id", car.get("series_id"), "series_name", car.get("series_name"))));
        });
        s.route("/app/4s/Accessories/vinGetCarData", req -> {
            Map<String, Object> car = s.vinCar(req.p("vin"));
            if (car == null) return ApiServer.noVin();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> m : list(s.model((String) car.get("model_id"))[1].get("models"))) {
                rows.add(map("brand_id", car.get("brand_id"), "brand_name", car.get("brand_name"), "model_id", m.get("model_id"),
                        "model_name", m.get("model_name"), "series_id", car.get("series_id"), "series_name", car.get("series_name")));
            }
            return ok(rows);
        });
        s.route("/app/4s/Accessories/vinGetCarInfo", req -> {
            Map<String, Object> car = s.vinCar(req.p("vin"));
            return car == null ? ApiServer.noVin() : ok(map("dbuy", car.get("registerDate")));
        });
        s.route("/app/4s/Accessories/getDmsBiHuCarInfo", req -> {
            Map<String, Object> car = PayRoutes.byPlate(s, req.p("vlicenseTag"));
            if (car == null) return reply(204, "未查询到该车牌的车辆信息", null);
            return ok(map("engineNo", car.get("engineNo"), "insuranceDate", car.get("insuranceDate"), "registerDate", car.get("registerDate"), "vin", car.get("vin")));
        });
        s.route("/app/4s/Accessories/accessories", req -> precheck(s, req));
        s.route("/app/4s/Accessories/getCustomerCarInfoList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : s.orders(req, "precheck")) {
                rows.add(map("car_license", o.get("car_license"), "create_time", o.get("create_time"), "model_name", o.get("model_name"),
                        "query_state", o.get("query_state"), "query_state_string", "2".equals(o.get("query_state")) ? "查询成功" : "查询失败",
                        "record_mileage", o.get("record_mileage"), "token", o.get("token"), "vin", o.get("vin")));
            }
            return ok(map("rows", page(rows, req.p("page_num"), req.p("limit"))));
        });
        s.route("/app/4s/CarModelMiddle", req -> {
            Map<String, Object> car = s.vinCar(req.p("vin"));
            if (car == null) return ApiServer.noVin();
            if (s.account(req) == null) return login();
            boolean bought = bought(s, req, car.get("vin"));
            return ok(map("brand_name", car.get("brand_name"), "imgUrl", car.get("brand_img"), "isFree", bought ? 1 : 0,
                    "price", bought ? "0.00" : s.price("carModel"), "userMoney", s.account(req).get("balance")));
        });
        s.route("/app/4s/CarModel/carModelDetail", req -> {
            Map<String, Object> car = s.vinCar(AuctionRoutes.vinOf(s, req.p("carToken")));
            if (car == null) return ApiServer.noVin();
            List<Map<String, Object>> models = list(s.model((String) car.get("model_id"))[1].get("models"));
            List<Object> rows = new ArrayList<>();
            // diffList holds the same groups as list, one entry per listed model and in its order.
            List<Object> diff = new ArrayList<>();
            for (Map<String, Object> m : models) {
                if (!"1".equals(req.p("isAll")) && req.p("modelId") != null && !req.p("modelId").isEmpty() && !req.p("modelId").equals(m.get("model_id"))) continue;
                rows.add(map("isSelect", m.get("model_id").equals(req.p("modelId")) ? 1 : 0, "model_id", m.get("model_id"), "model_name", m.get("model_name"),
                        "paramList", Arrays.asList(map("name", "基本参数", "show", true, "paramList", params(m)))));
                diff.add(map("paramList", Arrays.asList(map("paramList", params(m)))));
            }
            return ok(map("carNum", rows.size(), "diffList", diff, "list", rows,
                    "precision", models.size() == 1 ? "1" : "0", "vin", car.get("vin")));
        });
        s.route("/app/4s/CarModel/selectModelMiddle", req -> {
            Map<String, Object> car = s.vinCar(AuctionRoutes.vinOf(s, req.p("carToken")));
            if (car == null) return ApiServer.noVin();
            List<Map<String, Object>> models = list(s.model((String) car.get("model_id"))[1].get("models"));
            List<Object> modelList = new ArrayList<>();
            List<Object> diff = new ArrayList<>();
            for (Map<String, Object> m : models) modelList.add(map("model_id", m.get("model_id"), "model_name", m.get("model_name")));
            for (String[] k : new String[][] {{"", "liter"}, {"", "emission"}, {"万", "model_price"}}) {
                Map<String, List<String>> ids = new java.util.LinkedHashMap<>();
                for (Map<String, Object> m : models) ids.computeIfAbsent(str(m.get(k[1])) + k[0], v -> new ArrayList<>()).add((String) m.get("model_id"));
                if (ids.size() > 1) ids.forEach((value, with) -> diff.add(map("modelList", with, "name", value)));
            }
            return ok(map("diffData", diff, "modelList", modelList));
        });
        s.route("/app/4s/CarModel/setCarModelAssess", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            if (req.body == null) return reply(201, "参数错误", null);
            Map<String, Object> config = ApiServer.GSON.fromJson(req.body, Map.class);
            car.put("config", config);
            return reply(200, "保存成功", null);
        });
        s.route("/app/car/getCarModelAssessV1", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            Map<String, Object> out = map("vin", AuctionRoutes.vinOf(s, req.p("carToken")));
            Map<String, Object>[] m = s.model(req.p("modelId") != null ? req.p("modelId") : str(((Map<?, ?>) car.get("basic")).get("model_id")));
            if (m != null) out.putAll(map("carModel", m[2].get("model_name"), "pl", m[2].get("liter"), "pfbz", m[2].get("emission")));
            if (car.get("config") != null) ((Map<?, ?>) car.get("config")).forEach((k, v) -> out.put((String) k, v));
            return ok(out);
        });
        s.route("/app/4s/Evaluation/setEvaluation", req -> evaluate(s, req));
        s.route("/app/dealer/Evaluation/setEvaluation", req -> evaluate(s, req));
        s.route("/app/4s/Evaluation/getEvaluationList", req -> evaluations(s, req));
        s.route("/app/dealer/Evaluation/getEvaluationList", req -> evaluations(s, req));
        s.route("/app/4s/Evaluation/getEvaluationInfo", req -> evaluation(s, req));
        s.route("/app/dealer/Evaluation/getEvaluationInfo", req -> evaluation(s, req));
        for (String path : new String[] {"/app/getCity", "/app/Violation/violationGetCitys", "/app/4s/Evaluation/getCityName", "/app/dealer/Evaluation/getCityName"}) {
            s.route(path, req -> {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> p : list(s.data.get("provinces"))) {
                    List<Object> city = new ArrayList<>(), child = new ArrayList<>(), rows = new ArrayList<>();
                    for (Map<String, Object> c : list(p.get("cities"))) {
                        String id = String.valueOf(((Number) c.get("city_id")).intValue());
                        city.add(map("city_id", ((Number) c.get("city_id")).intValue(), "city_name", c.get("city_name")));
                        child.add(map("city_id", id, "city_name", c.get("city_name")));
                        rows.add(map("carorg", c.get("carorg"), "city", c.get("city_name"), "engineno", c.get("engineno"),
                                "frameno", c.get("frameno"), "lsprefix", p.get("lsprefix")));
                    }
                    out.add(map("prov_id", ((Number) p.get("prov_id")).intValue(), "prov_name", p.get("prov_name"), "province", p.get("prov_name"),
                            "city", city, "child", child, "list", rows, "count", rows.size()));
                }
                return ok(out);
            });
        }
        s.route("/app/nameGetCityId", req -> {
            String name = str(req.p("city_name")).replaceAll("市$", "");
            for (Map<String, Object> p : list(s.data.get("provinces"))) {
                for (Map<String, Object> c : list(p.get("cities"))) {
                    if (c.get("city_name").equals(name)) {
                        return ok(map("cityId", String.valueOf(((Number) c.get("city_id")).intValue()),
                                "provId", String.valueOf(((Number) p.get("prov_id")).intValue()), "provName", p.get("prov_name")));
                    }
                }
            }
            return reply(204, "暂不支持该城市", null);
        });
        s.route("/app/Violation/violationGetCarType", req -> ok(s.data.get("carTypes")));
        s.route("/app/4s/Violation/violationGetResult", req -> violations(s, req));
        s.route("/app/dealer/Violation/violationGetResult", req -> violations(s, req));
    }

    /** Whether the request's account already paid for the car-model check of the VIN. */
    static boolean bought(ApiServer s, ApiServer.Req req, Object vin) {
        return s.orders(req, "carModel").stream().anyMatch(o -> vin.equals(o.get("vin")) && ((Number) o.get("status")).intValue() == 1);
    }

    /** "1" when the car's insurance has run out, else "0". */
    private static String lapsed(Map<String, Object> car) {
        return LocalDate.parse((String) car.get("insuranceDate")).isBefore(LocalDate.now()) ? "1" : "0";
    }

    @SuppressWarnings("unchecked")
    static List<List<String>> records(Object o) {
        return o == null ? new ArrayList<>() : (List<List<String>>) o;
    }

    private static List<Object> params(Map<String, Object> m) {
        return Arrays.asList(map("name", "年款", "value", m.get("year")), map("name", "排量", "value", m.get("liter")),
                map("name", "排放标准", "value", m.get("emission")), map("name", "指导价(万)", "value", m.get("model_price")));
    }

    private static List<Map<String, Object>> maintenanceRows(ApiServer s, ApiServer.Req req, String kind) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : s.orders(req, kind)) {
            Map<String, Object> car = s.vinCar((String) o.get("vin"));
            boolean insured = "1".equals(o.get("isInsurance"));
            boolean paid = ((Number) o.get("status")).intValue() == 1;
            // status: the maintenance query (1 querying until paid, 2 found, 5 no records); order_status: 0 for a
            // maintenance-only order, else the package (1 querying, 2 done); insurance_status: 1 found, 2 no records.
            int status = !paid ? 1 : records(car.get("maintenance")).isEmpty() ? 5 : 2;
            rows.add(map("brand_name", car.get("brand_name"), "create_time", o.get("create_time"), "img", car.get("brand_img"),
                    "insurance_price", insured ? s.price("insurance") : "0.00", "insurance_status", !insured ? 0 : records(car.get("claims")).isEmpty() ? 2 : 1,
                    "order_status", !insured ? 0 : paid ? 2 : 1, "price", insured ? money(dec(o.get("price")).subtract(dec(s.price("insurance")))) : o.get("price"),
                    "status", status, "token", o.get("token"), "total_price", o.get("price"), "vin", o.get("vin")));
        }
        return rows;
    }

    private static Map<String, Object> part(boolean abnormal, String word) {
        return map("status", abnormal ? 0 : 1, "abnormalWord", abnormal ? Arrays.asList(map("abnormalWord", word, "positionName", word)) : new ArrayList<>(),
                "id", new ArrayList<>(), "specialField", "");
    }

    /** The maintenance report of a paid order, built from the VIN table's records. */
    private static Map<String, Object> detail(ApiServer s, ApiServer.Req req, Map<String, Object> order) {
        if (s.account(req) == null) return login();
        if (order == null) return reply(204, "报告不存在", null);
        if (((Number) order.get("status")).intValue() != 1) return reply(206, "订单未支付", null);
        Map<String, Object> car = s.vinCar((String) order.get("vin"));
        List<Object> mains = new ArrayList<>(), miles = new ArrayList<>(), claims = new ArrayList<>();
        int max = 0, i = 0;
        boolean rolledBack = false;
        // Status 1 is normal, 0 abnormal: a repair of a part that a claim names, a mileage below an earlier one.
        for (List<String> m : records(car.get("maintenance"))) {
            boolean repair = records(car.get("claims")).stream().anyMatch(c -> m.get(3).contains(c.get(1)));
            mains.add(map("date", m.get(0), "hintMsg", "", "id", String.valueOf(++i), "is4s", 1, "material", m.get(3), "mileage", m.get(1),
                    "other", "", "project", m.get(2), "status", repair ? 0 : 1, "type", m.get(2)));
            boolean back = Integer.parseInt(m.get(1)) < max;
            rolledBack |= back;
            miles.add(map("date", m.get(0), "mileage", m.get(1), "status", back ? 0 : 1));
            max = Math.max(max, Integer.parseInt(m.get(1)));
        }
        Map<String, Object> important = map();
        for (String p : PARTS) important.put(p, part(false, ""));
        boolean crashed = false;
        Map<String, Object> bought = find(s.orders(req, "insurance"), "mainToken", order.get("token"));
        boolean queried = "1".equals(order.get("isInsurance")) || !"maintenance".equals(order.get("kind"))
                || bought != null && ((Number) bought.get("status")).intValue() == 1;
        if (queried) {
            for (List<String> c : records(car.get("claims"))) {
                claims.add(map("damage_money", c.get(2), "date", c.get(0), "description", c.get(1), "id", String.valueOf(++i), "material", "",
                        "other_amount", "0", "project", c.get(1), "renewal_amount", "0", "repair_money", c.get(2)));
                important.put("fender", part(true, c.get(1)));
                crashed = true;
            }
        }
        LocalDate reg = LocalDate.parse((String) car.get("registerDate"));
        long months = Math.max(1, ChronoUnit.MONTHS.between(reg, LocalDate.now()));
        List<List<String>> records = records(car.get("maintenance"));
        return ok(map("agreement", map("info", "本报告依据车辆维保记录生成，仅供参考", "title", "报告说明"), "brandImgUrl", car.get("brand_img"),
                "brandName", car.get("brand_name"), "carAge", (months / 12) + "年" + (months % 12) + "个月", "carLevel", crashed ? 2 : 1,
                "date", order.get("create_time"), "important", important, "insuranceData", claims, "insuranceStatus", !queried ? 0 : claims.isEmpty() ? 2 : 1,
                "isPackage", "1".equals(order.get("isInsurance")) ? 1 : 0, "isShowRating", 1, "isShowWarning", crashed ? 1 : 0,
                "lastTime", records.isEmpty() ? "" : records.get(records.size() - 1).get(0), "mainToken", order.get("token"),
                "maintenanceData", mains, "maintenanceSpecialField", "", "maxMileage", String.valueOf(max),
                "reportUrl", s.baseUrl() + "report/" + order.get("token"),
                "topHot", map("bodyPart", part(crashed, "车身结构件"), "fire", part(false, ""), "water", part(false, ""),
                        "mileageData", map("averageYear", String.valueOf(max * 12 / months), "list", miles, "num", String.valueOf(miles.size()), "status", rolledBack ? 0 : 1)),
                "vin", car.get("vin")));
    }

    /** The claims report of a paid insurance order. */
    private static Map<String, Object> collision(ApiServer s, Map<String, Object> order) {
        if (order == null) return reply(204, "报告不存在", null);
        if (((Number) order.get("status")).intValue() != 1) return reply(206, "订单未支付", null);
        Map<String, Object> car = s.vinCar((String) order.get("vin"));
        List<Object> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (List<String> c : records(car.get("claims"))) {
            rows.add(map("damage_money", c.get(2), "date", c.get(0), "description", c.get(1), "material", "", "other_amount", "0",
                    "project", c.get(1), "renewal_amount", "0", "repair_money", c.get(2)));
            total = total.add(dec(c.get(2)));
        }
        return ok(map("data", map("brandImgUrl", car.get("brand_img"), "claimCount", String.valueOf(rows.size()), "claimMoney", money(total),
                "renewCount", "0", "renewMoney", "0.00", "repairCount", String.valueOf(rows.size()), "repairMoney", money(total),
                "vin", car.get("vin"), "vin_details", car.get("model_name")), "insuranceData", rows));
    }

    private static Map<String, Object> precheck(ApiServer s, ApiServer.Req req) {
        if (s.account(req) == null) return login();
        if (str(req.p("vin")).length() != 17) return reply(201, "请输入17位VIN码", null);
        Map<String, Object> car = s.vinCar(req.p("vin"));
        Map<String, Object> order = find(s.orders(req, "precheck"), "token", req.p("token"));
        if (order == null) order = s.payOrder(req, "precheck", "0", "0", "");
        String[] keys = {"vin", "car_plate", "register_date", "brand_id", "brand_name", "series_id", "series_name", "model_id", "model_name",
                "mileage", "engine_no", "insurance_date"};
        for (String k : keys) if (req.p(k) != null) order.put(k, req.p(k));
        order.put("vin", req.p("vin").toUpperCase());
        order.put("car_license", str(order.get("car_plate")));
        order.put("record_mileage", str(order.get("mileage")));
        order.put("query_state", car == null ? "3" : "2");
        List<Object> infos = new ArrayList<>();
        int max = 0;
        String last = "";
        for (List<String> m : records(car == null ? null : car.get("maintenance"))) {
            infos.add(map("token", s.newToken(), "vin", order.get("vin"), "vlicense_tag", order.get("car_license"), "settlement_date", m.get(0),
                    "kilometre", m.get(1), "brand_name", car.get("brand_name"), "series_name", car.get("series_name"), "model_name", car.get("model_name"),
                    "description", m.get(3), "entrust_name", m.get(2), "is_4s", "1",
                    "children", map("materialData", new ArrayList<>(), "proData", Arrays.asList(map("project_code", "P" + m.get(1), "project_name", m.get(2), "nature", "保养")))));
            max = Math.max(max, Integer.parseInt(m.get(1)));
            last = m.get(0);
        }
        Map<String, Object> info = map("id", order.get("token"), "token", order.get("token"), "store_token", order.get("store"),
                "car_license", order.get("car_license"), "vin", order.get("vin"), "record_mileage", order.get("record_mileage"),
                "buying_car_date", str(order.get("register_date")), "playing_card_date", str(order.get("register_date")),
                "create_time", order.get("create_time"), "update_time", ApiServer.now(), "query_time", ApiServer.now(),
                "query_state", order.get("query_state"), "query_err_reason", car == null ? "未查询到该车辆的维保记录" : "",
                "insuranceExpiresDate", car == null ? str(order.get("insurance_date")) : car.get("insuranceDate"),
                "violation_number", car == null ? "0" : String.valueOf(list(((Map<?, ?>) s.data.get("violations")).get(car.get("plate"))).size()));
        for (String k : keys) if (order.get(k) != null) info.put(k, order.get(k));
        if (car != null) info.putAll(map("vehicle_type", car.get("model_name"), "insuranceExpireDays",
                ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse((String) car.get("insuranceDate"))) + "天后保险到期"));
        List<Object> parts = new ArrayList<>();
        int now = str(order.get("mileage")).matches("\\d+") ? Integer.parseInt((String) order.get("mileage")) : max;
        for (Object[] w : WEAR) {
            String date = "", at = "0";
            for (List<String> m : records(car == null ? null : car.get("maintenance"))) if (m.get(3).contains((String) w[0])) { date = m.get(0); at = m.get(1); }
            double used = (now - Integer.parseInt(at)) / (double) (int) w[1];
            parts.add(map("name", w[0], "colour", used >= 1 ? "1" : used >= 0.8 ? "2" : used >= 0.5 ? "3" : "4", "img2x", "", "replaceDate", date,
                    "parts_replace_mileage", at, "parts_noreplace_result", used >= 1 ? "已超过" + w[1] + "公里更换周期，建议更换" : "距下次更换约" + Math.round((1 - used) * (int) w[1]) + "公里"));
        }
        return ok(map("carInfo", info, "car_token", order.get("token"), "brandImgUrl", car == null ? "" : car.get("brand_img"),
                "maxMileage", String.valueOf(max), "reportUrl", s.baseUrl() + "report/" + order.get("token"), "accessoriesUrl", s.baseUrl() + "accessories/" + order.get("token"),
                "normalMaintain", map("query_time", ApiServer.now(), "lastMainDate", last, "estimateMainNum", String.valueOf(infos.size()),
                        "actualMainNum", String.valueOf(infos.size()), "prompt", car == null ? "无维保记录" : "保养记录正常"),
                "maintenanceInfo", infos, "salesOpportunity", map("localStoreData", car == null ? new ArrayList<>() : parts, "manualData", new ArrayList<>()),
                "appMsg", car == null ? "未查询到该车辆的维保记录" : "查询成功"));
    }

    /** Dealer buy and sell prices (in 万元) of a model after the given months and mileage (万公里), by condition. */
    static Map<String, Object> valuation(BigDecimal newPrice, long months, BigDecimal mileage, double condition) {
        double v = newPrice.doubleValue() * Math.pow(0.85, months / 12.0) * Math.max(0.5, 1 - mileage.doubleValue() * 0.01) * condition;
        return map("dealer_buy_price", money(BigDecimal.valueOf(v * 0.9)), "dealer_low_buy_price", money(BigDecimal.valueOf(v * 0.85)),
                "dealer_high_buy_price", money(BigDecimal.valueOf(v * 0.95)), "dealer_price", money(BigDecimal.valueOf(v)),
                "dealer_low_sold_price", money(BigDecimal.valueOf(v * 1.02)), "dealer_high_sold_price", money(BigDecimal.valueOf(v * 1.1)),
                "individual_price", money(BigDecimal.valueOf(v * 0.97)), "individual_low_sold_price", money(BigDecimal.valueOf(v * 0.93)),
                "individual_high_sold_price", money(BigDecimal.valueOf(v * 1.0)));
    }

    static long months(String date) {
        if (date == null || date.length() < 7) return 0;
        return Math.max(0, ChronoUnit.MONTHS.between(LocalDate.parse(date.substring(0, 7) + "-01"), LocalDate.now()));
    }

    private static Map<String, Object> evaluate(ApiServer s, ApiServer.Req req) {
        if (s.account(req) == null) return login();
        Map<String, Object>[] m = s.model(req.p("model_id"));
        if (m == null) return reply(201, "请选择车型", null);
        if (req.p("city_id") == null || req.p("dbuy") == null || req.p("mileage") == null) return reply(202, "请填写完整的车辆信息", null);
        Map<String, Object> e = s.payOrder(req, "evaluation", "0", "0", "", "mayi_token", s.newToken(), "model_id", m[2].get("model_id"),
                "model_name", m[2].get("model_name"), "img_url", s.baseUrl() + m[0].get("image"), "model_price", m[2].get("model_price"),
                "discharge_standard", m[2].get("emission"), "city_name", str(req.p("city_name")), "dbuy", req.p("dbuy"),
                "mileage", req.p("mileage"), "valuation_type", str(req.p("valuation_type")));
        e.putAll(valuation(dec(m[2].get("model_price")), months(req.p("dbuy")), dec(req.p("mileage")), 1));
        return ok(map("evalToken", e.get("token"), "mayiToken", e.get("mayi_token")));
    }

    private static Map<String, Object> evaluations(ApiServer s, ApiServer.Req req) {
        if (s.account(req) == null) return login();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : s.orders(req, "evaluation")) {
            rows.add(map("city_name", e.get("city_name"), "createTime", e.get("create_time"), "dbuy", e.get("dbuy"), "dealer_buy_price", e.get("dealer_buy_price"),
                    "discharge_standard", e.get("discharge_standard"), "img_url", e.get("img_url"), "mayi_token", e.get("mayi_token"),
                    "mileage", e.get("mileage"), "model_name", e.get("model_name"), "token", e.get("token")));
        }
        return ok(page(rows, req.p("page"), req.p("limit")));
    }

    private static Map<String, Object> evaluation(ApiServer s, ApiServer.Req req) {
        Map<String, Object> e = find(s.orders(req, "evaluation"), "token", req.p("token"));
        if (e == null) return reply(204, "评估记录不存在", null);
        BigDecimal price = dec(e.get("model_price"));
        long months = months((String) e.get("dbuy"));
        List<Object> info = new ArrayList<>();
        String[] conditions = {"excellent", "good", "normal"};
        for (int i = 0; i < 3; i++) {
            Map<String, Object> v = valuation(price, months, dec(e.get("mileage")), 1 - i * 0.05);
            v.put("condition", conditions[i]);
            info.add(v);
        }
        List<String> x = new ArrayList<>(), future = new ArrayList<>(), past = new ArrayList<>();
        for (int y = 0; y < 4; y++) {
            x.add(String.valueOf(LocalDate.now().getYear() + y));
            future.add((String) valuation(price, months + 12L * y, dec(e.get("mileage")).add(BigDecimal.valueOf(y * 2)), 1).get("dealer_buy_price"));
            past.add((String) valuation(price, Math.max(0, months - 12L * y), dec(e.get("mileage")), 1).get("dealer_buy_price"));
        }
        return ok(map("cityName", e.get("city_name"), "dealData", new ArrayList<>(), "dischargeStandard", e.get("discharge_standard"),
                "futureData", map("price", future, "x", x), "imgUrl", e.get("img_url"), "info", info, "mileage", e.get("mileage"),
                "modelName", e.get("model_name"), "modelPrice", e.get("model_price"), "priceData", map("price", past, "x", x),
                "provData", map("price", past, "x", x), "regDate", e.get("dbuy"), "reportUrl", s.baseUrl() + "report/" + e.get("token"),
                "valuationType", e.get("valuation_type")));
    }

    private static Map<String, Object> violations(ApiServer s, ApiServer.Req req) {
        if (s.account(req) == null) return login();
        String plate = str(req.p("lsprefix")) + str(req.p("lsnum")).toUpperCase();
        Map<String, Object> car = PayRoutes.byPlate(s, plate);
        if (car == null) return reply(204, "未查询到该车辆信息", null);
        Map<String, Object> city = null;
        for (Map<String, Object> p : list(s.data.get("provinces"))) for (Map<String, Object> c : list(p.get("cities"))) if (c.get("carorg").equals(req.p("carorg"))) city = c;
        if (city == null) return reply(201, "暂不支持该地区", null);
        // The city says how many of the last characters of the VIN and the engine number it checks (0: none).
        int fn = Integer.parseInt((String) city.get("frameno")), en = Integer.parseInt((String) city.get("engineno"));
        String frame = str(req.p("frameno")).toUpperCase(), engine = str(req.p("engineno")).toUpperCase();
        if (fn > 0 && (frame.length() < fn || !str(car.get("vin")).endsWith(frame.substring(frame.length() - fn)))) return reply(202, "车架号后" + fn + "位不正确", null);
        if (en > 0 && (engine.length() < en || !str(car.get("engineNo")).toUpperCase().endsWith(engine.substring(engine.length() - en)))) return reply(203, "发动机号后" + en + "位不正确", null);
        s.payOrder(req, "violation", "0", "0", "", "vin", car.get("vin"), "plate", plate);
        List<Map<String, Object>> rows = list(((Map<?, ?>) s.data.get("violations")).get(plate));
        int score = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> r : rows) {
            score += Integer.parseInt((String) r.get("score"));
            total = total.add(dec(r.get("price")));
        }
        return ok(map("count", String.valueOf(rows.size()), "list", rows, "lsprefix", str(req.p("lsprefix")), "plate", str(req.p("lsnum")).toUpperCase(),
                "totalprice", total.toPlainString(), "totalscore", String.valueOf(score)));
    }
}
