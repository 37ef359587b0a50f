package apiserver;

import java.util.ArrayList;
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
 * Stand-in server: the store's cars put to auction: the entry steps (basic data, formalities, photos,
 * appraisal), going on and off line, the bids dealers placed and the store's confirmation.
 */
@SuppressWarnings("unchecked")
class AuctionRoutes {

    private static final String[][] BASIC = {{"car_plate", "车牌号"}, {"vin", "VIN码"}, {"car_brand", "品牌"}, {"car_series", "车系"},
            {"car_model", "车型"}, {"first_time", "初次登记"}, {"mileage", "表显里程(万公里)"}, {"pf", "排放标准"}, {"use_nature", "使用性质"},
            {"transfer_num", "过户次数"}, {"city_name", "所在城市"}, {"username", "车主"}, {"phone", "联系电话"}};
    private static final String[][] FORMALITIES = {{"insurance_time", "交强险到期"}, {"commercial_time", "商业险到期"}, {"inspection_time", "年检到期"},
            {"register", "登记证书"}, {"license", "行驶证"}, {"purchase", "购置税"}, {"spare_keys", "备用钥匙"}, {"violate", "违章"}, {"transfer", "过户"}};
    /** The photo positions of an entry, each with the parts checked there. */
    private static final String[][] PHOTOS = {{"左前45°", "左前翼子板", "左前门", "前保险杠"}, {"右后45°", "右后翼子板", "后保险杠"}, {"驾驶舱", "仪表台", "座椅"}};
    /** A part's findings: 更换, 钣金修复, 喷漆修复, 涉水痕迹, 拆装修复, and last 正常. */
    private static final List<String> FINDINGS = java.util.Arrays.asList("2", "3", "4", "5", "6", "1");
    private static final String[] FINDING_NAMES = {"", "正常", "更换", "钣金修复", "喷漆修复", "涉水痕迹", "拆装修复"};

    static void register(ApiServer s) {
        s.route("/app/4s/setBasicCache", req -> {
            if (s.account(req) == null) return login();
            boolean next = "1".equals(req.p("type"));
            if (next && str(req.p("vin")).length() != 17) return reply(201, "请输入17位VIN码", null);
            if (next && s.model(req.p("model_id")) == null) return reply(202, "请选择车型", null);
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            if (car == null) {
                car = map("token", s.newToken(), "store", req.storeToken, "phone", s.account(req).get("phone"), "state", "draft",
                        "create_time", ApiServer.now(), "read_num", 0, "bids", new ArrayList<>(), "collect", new ArrayList<>(), "review_reason", "");
                s.coll("cars").add(0, car);
            }
            Map<String, Object> basic = ApiServer.GSON.fromJson(req.body, Map.class);
            basic.put("token", car.get("token"));
            car.put("basic", basic);
            return ok(map("token", car.get("token")));
        });
        s.route("/app/4s/getBasicCache", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            return car == null ? reply(204, "车辆不存在", null) : ok(car.get("basic"));
        });
        s.route("/app/4s/setFormalitiesInfoCache", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            car.put("formalities", ApiServer.GSON.fromJson(req.body, Map.class));
            return reply(200, "保存成功", null);
        });
        s.route("/app/4s/getFormalitiesInfoCache", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            return car == null ? reply(204, "车辆不存在", null) : ok(car.get("formalities"));
        });
        s.route("/app/4s/setImgComponentCache", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            Map<String, Object> saved = (Map<String, Object>) car.computeIfAbsent("imgs", k -> map());
            for (Object o : ApiServer.GSON.fromJson(str(req.p("data")).isEmpty() ? "[]" : req.p("data"), List.class)) {
                Map<?, ?> item = (Map<?, ?>) o;
                if (item.containsKey("checked")) saved.put(str(item.get("id")), item.get("checked"));
                else if (item.get("url") != null) saved.put(str(item.get("id")), item.get("url"));
            }
            return reply(200, "保存成功", null);
        });
        s.route("/app/4s/getImgComponentCache", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            return ok(components(car));
        });
        s.route("/app/car/getBasicData", req -> labelled(s, req, "basic", BASIC));
        s.route("/app/car/getFormalitiesData", req -> labelled(s, req, "formalities", FORMALITIES));
        s.route("/app/car/getImgComponentData", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            List<Object> out = new ArrayList<>();
            for (Object o : components(car)) {
                Map<String, Object> c = (Map<String, Object>) o;
                List<Object> child = new ArrayList<>();
                int abnormal = 0;
                for (Map<String, Object> ch : list(c.get("child"))) {
                    List<String> found = new ArrayList<>();
                    for (Object code : (List<?>) ch.get("check")) if (!"1".equals(code)) found.add(FINDING_NAMES[Integer.parseInt(str(code))]);
                    abnormal += found.size();
                    child.add(map("key", ch.get("name"), "val", found.isEmpty() ? "正常" : String.join("、", found)));
                }
                out.add(map("abnormalNum", abnormal, "child", child, "img", str(c.get("url")), "key", str(c.get("name"))));
            }
            return ok(out);
        });
        s.route("/app/4s/getCarAppraisal", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            Map<String, Object> basic = (Map<String, Object>) car.get("basic");
            Map<String, Object>[] m = s.model(str(basic.get("model_id")));
            Map<String, Object> out = map("vin", basic.get("vin"), "model_price", m[2].get("model_price"), "dealerIds", new ArrayList<>(), "city_arr", new ArrayList<>(),
                    "carModel", status(s, req, "carModel", car), "insurance", status(s, req, "insurance", car), "maintenance", status(s, req, "maintenance", car));
            out.putAll(QueryRoutes.valuation(dec(m[2].get("model_price")), QueryRoutes.months(str(basic.get("first_time"))), dec(basic.get("mileage")), 1));
            if (car.get("auction") != null) out.putAll((Map<String, Object>) car.get("auction"));
            return ok(out);
        });
        s.route("/app/4s/setAuctionInfo", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            if (dec(req.p("start_price")).signum() <= 0) return reply(201, "请输入起拍价", null);
            if (str(req.p("start_time")).isEmpty() || str(req.p("end_time")).compareTo(str(req.p("start_time"))) <= 0) return reply(202, "结束时间需晚于开始时间", null);
            car.put("auction", ApiServer.GSON.fromJson(req.body, Map.class));
            if ("1".equals(req.p("type"))) {
                car.put("state", "online");
                DealerRoutes.pushed(s, car);
            }
            return reply(200, "1".equals(req.p("type")) ? "发布成功" : "保存成功", null);
        });
        s.route("/app/4s/setCarOnline", req -> {
            Map<String, Object> car = mine(s, req, req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            if ("1".equals(req.p("type")) && car.get("auction") == null) return reply(201, "请先填写竞拍信息", null);
            car.put("state", "1".equals(req.p("type")) ? "online" : "offline");
            return reply(200, "1".equals(req.p("type")) ? "上架成功" : "下架成功", null);
        });
        s.route("/app/4s/delCarInfo", req -> {
            Map<String, Object> car = mine(s, req, req.p("token"));
            if (car == null) return reply(204, "车辆不存在", null);
            if (!list(car.get("bids")).isEmpty()) return reply(201, "已有车商出价，不能删除", null);
            s.coll("cars").remove(car);
            return reply(200, "删除成功", null);
        });
        s.route("/app/4s/getWaitAssessList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> car : stage(s, req, "draft")) {
                Map<String, Object> b = (Map<String, Object>) car.get("basic");
                String date = (String) car.get("create_time");
                if (req.p("startTime") != null && !req.p("startTime").isEmpty() && date.compareTo(req.p("startTime")) < 0) continue;
                if (req.p("endTime") != null && !req.p("endTime").isEmpty() && date.substring(0, 10).compareTo(req.p("endTime")) > 0) continue;
                String key = str(req.p("searchKey"));
                if (!key.isEmpty() && !str(b.get("car_plate")).contains(key) && !str(b.get("vin")).contains(key.toUpperCase())) continue;
                rows.add(map("car_plate", b.get("car_plate"), "date", date, "source", 1, "token", car.get("token"), "vin", b.get("vin")));
            }
            return ok(page(rows, req.p("page"), null));
        });
        s.route("/app/4s/getAssessingList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> car : stage(s, req, "draft")) {
                if (!s.account(req).get("phone").equals(car.get("phone"))) continue;
                rows.add(map("car_plate", ((Map<?, ?>) car.get("basic")).get("car_plate"), "date", car.get("create_time"), "img", img(car), "token", car.get("token")));
            }
            return ok(page(rows, req.p("page"), null));
        });
        s.route("/app/4s/getBeBidingCarList", req -> {
            if ("3".equals(req.p("type"))) return ok(page(rows(s, stage(s, req, "offline"), null), req.p("page"), null));
            return ok(page(rows(s, started(stage(s, req, "bidding"), !"2".equals(req.p("type"))), null), req.p("page"), null));
        });
        s.route("/app/4s/getBidingList", req -> ok(page(rows(s, started(stage(s, req, "bidding"), true), null), req.p("page"), null)));
        s.route("/app/4s/getBidFailList", req -> ok(page(rows(s, stage(s, req, "fail"), null), req.p("page"), null)));
        s.route("/app/4s/getToBeConfirmedCar", req -> ok(page(rows(s, stage(s, req, "confirm"), null), req.p("page"), null)));
        s.route("/app/4s/getSuccessList", req -> ok(page(rows(s, stage(s, req, "success"), null), req.p("page"), null)));
        s.route("/app/4s/getCarBasicDetail", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            Map<String, Object> out = row(s, car, null);
            Map<String, Object> main = find(s.orders(req, "maintenance"), "carToken", car.get("token"));
            out.putAll(map("auctionNum", String.valueOf(list(car.get("bids")).size()), "deal_price", car.get("final_price"),
                    "deal_success_time", str(car.get("success_time")), "description", str(auction(car).get("description")),
                    "img", images(car), "insuranceCount", count(s, car, "insurance"), "mainCount", count(s, car, "maintenance"),
                    "mainStatus", main == null ? 0 : ((Number) main.get("status")).intValue(), "printUrl", s.baseUrl() + "print/" + car.get("token"),
                    "reportUrl", s.baseUrl() + "report/" + car.get("token"), "success_price", car.get("check_price"),
                    "success_time_4s", str(car.get("success_time")), "vin", vinOf(s, (String) car.get("token")),
                    "model_price", s.model(str(((Map<?, ?>) car.get("basic")).get("model_id")))[2].get("model_price")));
            return ok(out);
        });
        s.route("/app/4s/getAuctionList", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            List<Map<String, Object>> bids = new ArrayList<>();
            for (Map<String, Object> b : list(car.get("bids"))) bids.add(map("date", b.get("date"), "price", b.get("price"), "user_id", b.get("user_id"), "user_name", b.get("user_name")));
            bids.sort((a, b) -> dec(b.get("price")).compareTo(dec(a.get("price"))));
            return ok(map("info", map("car_plate", ((Map<?, ?>) car.get("basic")).get("car_plate"), "dealer_push_type", str(auction(car).get("dealer_push_type")),
                    "start_price", str(auction(car).get("start_price"))), "list", bids));
        });
        s.route("/app/4s/selectCheckPrice", req -> {
            Map<String, Object> car = mine(s, req, req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            Map<String, Object> bid = find(list(car.get("bids")), "user_id", req.p("user_id"));
            if (bid == null) return reply(201, "请选择出价车商", null);
            car.put("check_price", bid.get("price"));
            car.put("check_user", bid.get("user_id"));
            return reply(200, "已选择" + bid.get("user_name") + "的出价", null);
        });
        s.route("/app/4s/submitFinalPrice", req -> {
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            if (!"confirm".equals(stage(car)) || car.get("final_price") != null) return reply(201, "该车辆当前不能成交", null);
            if (dec(req.p("price")).signum() <= 0) return reply(202, "请输入成交价", null);
            car.put("final_price", money(dec(req.p("price"))));
            if (car.get("check_user") == null) car.put("check_user", highest(car).get("user_id"));
            DealerRoutes.tell(s, car.get("check_user"), "1", car, "恭喜您以" + car.get("final_price") + "万元中标，请提交最终价");
            return reply(200, "已提交，等待车商确认", null);
        });
        s.route("/app/4s/userInfo/bindingDealerList", req -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : list(s.data.get("accounts"))) {
                for (Object code : (List<?>) a.getOrDefault("dealer_codes", new ArrayList<>())) {
                    if (str(req.storeToken).equals(((Map<?, ?>) s.data.get("dealerAuthCodes")).get(code))) {
                        rows.add(map("id", Integer.parseInt(((String) a.get("phone")).substring(5)), "sortLetters", "#", "user_name", a.get("name"), "checked", false));
                    }
                }
            }
            return ok(rows);
        });
        s.route("/Login/scanCodeLogin", req -> {
            if (s.account(req) == null) return login();
            if (str(req.p("uuid")).isEmpty()) return reply(201, "二维码已失效", null);
            s.coll("qrLogins").add(map("uuid", req.p("uuid"), "phone", s.account(req).get("phone"), "storeToken", str(req.p("storeToken")), "time", ApiServer.now()));
            return reply(200, "登录成功", null);
        });
    }

    /** The car's VIN from its basic data, or null. */
    static String vinOf(ApiServer s, String token) {
        Map<String, Object> car = find(s.coll("cars"), "token", token);
        return car == null || car.get("basic") == null ? null : (String) ((Map<?, ?>) car.get("basic")).get("vin");
    }

    static Map<String, Object> auction(Map<String, Object> car) {
        return car.get("auction") == null ? map() : (Map<String, Object>) car.get("auction");
    }

    /** Where a car stands: draft, offline, bidding, confirm (ended with bids), fail (ended without) or success. */
    static String stage(Map<String, Object> car) {
        String state = (String) car.get("state");
        if (!"online".equals(state)) return state;
        String end = str(auction(car).get("end_time"));
        if (end.isEmpty() || end.compareTo(ApiServer.now().substring(0, Math.min(19, end.length()))) > 0) return "bidding";
        return list(car.get("bids")).isEmpty() ? "fail" : "confirm";
    }

    private static List<Map<String, Object>> stage(ApiServer s, ApiServer.Req req, String stage) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (s.account(req) == null) return out;
        for (Map<String, Object> car : s.coll("cars")) if (str(req.storeToken).equals(car.get("store")) && stage.equals(stage(car))) out.add(car);
        return out;
    }

    /** The cars whose auction has begun (or, with false, is still to begin). */
    private static List<Map<String, Object>> started(List<Map<String, Object>> cars, boolean begun) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : cars) if (str(auction(car).get("start_time")).compareTo(ApiServer.now()) <= 0 == begun) out.add(car);
        return out;
    }

    private static Map<String, Object> mine(ApiServer s, ApiServer.Req req, String token) {
        Map<String, Object> car = find(s.coll("cars"), "token", token);
        return car != null && s.account(req) != null && str(req.storeToken).equals(car.get("store")) ? car : null;
    }

    static Map<String, Object> highest(Map<String, Object> car) {
        Map<String, Object> best = null;
        for (Map<String, Object> b : list(car.get("bids"))) if (best == null || dec(b.get("price")).compareTo(dec(best.get("price"))) > 0) best = b;
        return best == null ? map() : best;
    }

    static String img(Map<String, Object> car) {
        List<Object> images = images(car);
        return images.isEmpty() ? "" : (String) ((Map<?, ?>) images.get(0)).get("img");
    }

    /** The photo URLs found in the car's photo components. */
    static List<Object> images(Map<String, Object> car) {
        List<Object> out = new ArrayList<>();
        for (Object o : components(car)) {
            String url = str(((Map<?, ?>) o).get("url"));
            if (!url.isEmpty()) out.add(map("img", url));
        }
        return out;
    }

    /** The photo positions with the photo and the findings the store saved for each. */
    private static List<Object> components(Map<String, Object> car) {
        Map<?, ?> saved = car.get("imgs") == null ? map() : (Map<?, ?>) car.get("imgs");
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < PHOTOS.length; i++) {
            List<Object> child = new ArrayList<>();
            for (int j = 1; j < PHOTOS[i].length; j++) {
                String id = (i + 1) + "-" + j;
                child.add(map("all", FINDINGS, "check", saved.containsKey(id) ? saved.get(id) : new ArrayList<>(), "id", id,
                        "locate", String.valueOf(i + 1), "name", PHOTOS[i][j], "type", "2"));
            }
            out.add(map("child", child, "id", String.valueOf(i + 1), "locate", i + 1, "name", PHOTOS[i][0], "type", "1", "url", str(saved.get(String.valueOf(i + 1)))));
        }
        return out;
    }

    /** The list row of a car (the keys the auction lists read), with the given dealer's own bid when named. */
    static Map<String, Object> row(ApiServer s, Map<String, Object> car, String dealer) {
        Map<String, Object> b = car.get("basic") == null ? map() : (Map<String, Object>) car.get("basic");
        Map<String, Object> a = auction(car);
        Map<String, Object> mine = dealer == null ? highest(car) : find(list(car.get("bids")), "user_id", dealer);
        if (mine == null) mine = map();
        return map("token", car.get("token"), "car_model", str(b.get("car_model")), "city_name", str(a.getOrDefault("city_name", b.get("city_name"))),
                "img", img(car), "mileage", str(b.get("mileage")), "pf", str(b.get("pf")), "read_num", String.valueOf(((Number) car.get("read_num")).intValue()),
                "review_reason", str(car.get("review_reason")), "start_price", str(a.get("start_price")), "start_time", str(a.get("start_time")),
                "end_time", str(a.get("end_time")), "check_price", str(car.get("check_price")), "is_check", car.get("final_price") == null ? "0" : "1",
                "success_time", str(car.get("success_time")), "bid_price", str(mine.get("price")), "bid_time", str(mine.get("date")),
                "phone", str(mine.get("user_id")), "user_name", str(mine.get("user_name")),
                "collect_num", String.valueOf(list(car.get("collect")).size()));
    }

    static List<Map<String, Object>> rows(ApiServer s, List<Map<String, Object>> cars, String dealer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : cars) out.add(row(s, car, dealer));
        return out;
    }

    private static int count(ApiServer s, Map<String, Object> car, String kind) {
        int n = 0;
        for (Map<String, Object> o : s.coll("orders")) if (kind.equals(o.get("kind")) && car.get("token").equals(o.get("carToken"))) n++;
        return n;
    }

    private static Map<String, Object> status(ApiServer s, ApiServer.Req req, String kind, Map<String, Object> car) {
        Map<String, Object> o = find(s.orders(req, kind), "carToken", car.get("token"));
        String paid = o == null ? "0" : String.valueOf(o.get("status"));
        return map("orderStatus", o == null ? "0" : "1".equals(paid) ? "2" : "1", "payStatus", paid);
    }

    private static Map<String, Object> labelled(ApiServer s, ApiServer.Req req, String part, String[][] labels) {
        Map<String, Object> car = find(s.coll("cars"), "token", req.p("token"));
        if (car == null) return reply(204, "车辆不存在", null);
        Map<?, ?> values = car.get(part) == null ? map() : (Map<?, ?>) car.get(part);
        List<Object> out = new ArrayList<>();
        for (String[] l : labels) out.add(map("key", l[1], "val", str(values.get(l[0]))));
        return ok(out);
    }
}
