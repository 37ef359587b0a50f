/*
 * Registers the dealer routes on the server, all reading and changing the maps and lists the
 * server keeps in memory: accounts, cars, messages, orders and pending sign-up codes. Sign-up
 * checks the phone, the code kept for it and an optional store auth code before adding an account.
 * A dealer sees only cars whose store matches one of the auth codes bound to that dealer. A first
 * bid on a car moves the deposit from the dealer's balance into frozen money. Submitting a final
 * price marks the car sold and returns every bidder's frozen deposit through release. Cars are
 * sorted into the dealer's lists by the stage AuctionRoutes.stage reports, plus check_user and
 * final_price.
 */
package apiserver;

import java.math.BigDecimal;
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

/** Stand-in server: the dealer side: sign-up, the cars of bound stores, bids, deposits, collections and messages. */
@SuppressWarnings("unchecked")
class DealerRoutes {

    static void register(ApiServer s) {
        s.route("/app/dealer/register", req -> {
            String phone = str(req.p("phone"));
            if (!phone.matches("1\\d{10}")) return reply(201, "手机号格式不正确", null);
            if (s.accountByPhone(phone) != null) return reply(202, "该手机号已注册", null);
            if (!str(req.p("verify")).equals(s.codes.get(phone))) return reply(203, "验证码错误", null);
            if (str(req.p("password")).length() < 6) return reply(204, "密码不能少于6位", null);
            if (str(req.p("user_name")).isEmpty()) return reply(205, "请填写姓名", null);
            String code = str(req.p("dealer_auth_code"));
            if (!code.isEmpty() && !((Map<?, ?>) s.data.get("dealerAuthCodes")).containsKey(code)) return reply(206, "授权码不存在", null);
            s.codes.remove(phone);
            List<Object> codes = new ArrayList<>();
            if (!code.isEmpty()) codes.add(code);
            list(s.data.get("accounts")).add(map("phone", phone, "password", req.p("password"), "name", req.p("user_name"), "is4s", "0",
                    "balance", "0.00", "img_url", "", "stores", new ArrayList<>(), "bank_card", "", "freeze_money", "0.00", "dealer_codes", codes,
                    "user_type", str(req.p("user_type")), "business_name", str(req.p("business_name")), "city_id", str(req.p("city_id")),
                    "card_img", str(req.p("card_img")), "business_img", str(req.p("business_img"))));
            return reply(200, "注册成功", null);
        });
        s.route("/app/dealer/getUserData", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            String me = (String) a.get("phone");
            return ok(map("bidingNum", String.valueOf(mine(s, me, "bidding").size()), "collect_num", String.valueOf(collected(s, me).size()),
                    "successNum", String.valueOf(won(s, me).size()), "toBeConfirmedNum", String.valueOf(confirming(s, me).size()),
                    "user_money", a.get("balance"), "username", a.get("name")));
        });
        s.route("/app/dealer/getBrandList", req -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : list(s.data.get("brands"))) out.add(map("brand_name", b.get("brand_name"), "sortLetters", b.get("sortLetters")));
            return ok(out);
        });
        s.route("/app/dealer/getHotSearch", req -> ok(s.data.get("hotSearch")));
        s.route("/app/dealer/bidingCarList", req -> {
            Map<String, Object> a = s.account(req);
            return a == null ? login() : ok(AuctionRoutes.rows(s, mine(s, (String) a.get("phone"), "bidding"), (String) a.get("phone")));
        });
        s.route("/app/dealer/dealerCarList", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            String me = (String) a.get("phone");
            List<Map<String, Object>> cars = "1".equals(req.p("type")) ? confirming(s, me) : "2".equals(req.p("type")) ? won(s, me) : lost(s, me);
            return ok(page(AuctionRoutes.rows(s, cars, me), req.p("pageNum"), null));
        });
        s.route("/app/dealer/collectCarList", req -> {
            Map<String, Object> a = s.account(req);
            return a == null ? login() : ok(page(AuctionRoutes.rows(s, collected(s, (String) a.get("phone")), null), req.p("pageNum"), null));
        });
        s.route("/app/dealer/collectCar", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            List<Object> collect = (List<Object>) car.get("collect");
            collect.remove(a.get("phone"));
            if ("1".equals(req.p("type"))) collect.add(a.get("phone"));
            return reply(200, "1".equals(req.p("type")) ? "收藏成功" : "已取消收藏", null);
        });
        s.route("/app/dealer/carDealerBiddingList", req -> {
            if (s.account(req) == null) return login();
            List<Map<String, Object>> out = new ArrayList<>();
            String me = (String) s.account(req).get("phone");
            for (Map<String, Object> car : visible(s, s.account(req))) {
                if (!"bidding".equals(AuctionRoutes.stage(car))) continue;
                Map<String, Object> b = (Map<String, Object>) car.get("basic");
                Map<String, Object> au = AuctionRoutes.auction(car);
                if (!str(req.p("cityId")).matches("0?") && !req.p("cityId").equals(str(au.getOrDefault("city_id", b.get("city_id"))))) continue;
                if (!str(req.p("brandId")).isEmpty() && !req.p("brandId").equals(str(b.get("brand_id")))) continue;
                String key = str(req.p("searchKey"));
                if (!key.isEmpty() && !(str(b.get("car_brand")) + str(b.get("car_series")) + str(b.get("car_model"))).contains(key)) continue;
                long years = QueryRoutes.months(str(b.get("first_time"))) / 12;
                String age = str(req.p("carAgeType"));
                if (!age.matches("0?") && !age.equals(years < 1 ? "1" : years < 3 ? "2" : years < 5 ? "3" : years < 8 ? "4" : "5")) continue;
                boolean started = str(au.get("start_time")).compareTo(ApiServer.now()) <= 0;
                String status = str(req.p("carStatus"));
                if ("1".equals(status) && !started || "2".equals(status) && started
                        || "3".equals(status) && !str(au.get("start_time")).startsWith(ApiServer.now().substring(0, 10))) continue;
                Map<String, Object> row = AuctionRoutes.row(s, car, null);
                row.put("is_collect", ((List<?>) car.get("collect")).contains(me) ? 1 : 0);
                out.add(row);
            }
            return ok(page(out, req.p("pageNum"), null));
        });
        s.route("/app/dealer/getCarBasicDetail", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null || car.get("basic") == null) return reply(204, "车辆不存在", null);
            car.put("read_num", ((Number) car.get("read_num")).intValue() + 1);
            Map<String, Object> out = AuctionRoutes.row(s, car, null);
            Map<String, Object> b = (Map<String, Object>) car.get("basic");
            String vin = (String) b.get("vin");
            Map<String, Object> main = paid(s, a, "dealerMaintenance", vin), ins = paid(s, a, "dealerInsurance", vin);
            Map<String, Object> car0 = s.vinCar(vin);
            out.putAll(map("bzj_money", s.price("deposit"), "description", str(AuctionRoutes.auction(car).get("description")), "img", AuctionRoutes.images(car),
                    "insuranceCount", car0 == null ? "0" : String.valueOf(QueryRoutes.records(car0.get("claims")).size()),
                    "insurancePayStatus", ins == null ? 0 : 1, "is_collect", ((List<?>) car.get("collect")).contains(a.get("phone")) ? "1" : "0",
                    "mainCount", car0 == null ? "0" : String.valueOf(QueryRoutes.records(car0.get("maintenance")).size()),
                    "mainPayStatus", main == null ? 0 : 1, "model_price", s.model(str(b.get("model_id")))[2].get("model_price"),
                    "user_money", a.get("balance"), "vin", vin));
            return ok(out);
        });
        s.route("/app/dealer/dealerSubmitBid", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            if (car == null) return reply(204, "车辆不存在", null);
            if (!"bidding".equals(AuctionRoutes.stage(car))) return reply(201, "该车辆不在竞拍中", null);
            BigDecimal price = dec(req.p("price"));
            if (price.compareTo(dec(AuctionRoutes.auction(car).get("start_price"))) < 0) return reply(202, "出价不能低于起拍价", null);
            if (price.compareTo(dec(AuctionRoutes.highest(car).get("price"))) <= 0) return reply(203, "出价需高于当前最高价", null);
            Map<String, Object> bid = find(list(car.get("bids")), "user_id", a.get("phone"));
            if (bid == null) {
                BigDecimal deposit = dec(s.price("deposit"));
                if (dec(a.get("balance")).compareTo(deposit) < 0) return reply(205, "余额不足以冻结保证金，请先充值", null);
                s.book(a, "冻结保证金", deposit.negate());
                a.put("freeze_money", money(dec(a.get("freeze_money")).add(deposit)));
                bid = map("user_id", a.get("phone"), "user_name", a.get("name"), "freeze", money(deposit));
                list(car.get("bids")).add(bid);
            }
            bid.put("price", money(price));
            bid.put("date", ApiServer.now());
            return reply(200, "出价成功", null);
        });
        s.route("/app/dealer/dealerSubmitFinalPrice", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            Map<String, Object> car = find(s.coll("cars"), "token", req.p("carToken"));
            Map<String, Object> bid = car == null ? null : find(list(car.get("bids")), "user_id", a.get("phone"));
            if (bid == null) return reply(204, "未找到您的出价", null);
            if (!confirming(s, (String) a.get("phone")).contains(car)) return reply(201, "该车辆当前不能提交最终价", null);
            if (dec(req.p("price")).compareTo(dec(bid.get("price"))) < 0) return reply(202, "最终价不能低于您的出价", null);
            bid.put("price", money(dec(req.p("price"))));
            bid.put("final", "1");
            bid.put("date", ApiServer.now());
            car.putAll(map("final_price", bid.get("price"), "success_time", ApiServer.now(), "state", "success"));
            for (Map<String, Object> other : list(s.data.get("accounts"))) release(s, other, car);
            return reply(200, "提交成功", null);
        });
        s.route("/app/dealer/getFreezeCar", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> car : s.coll("cars")) {
                Map<String, Object> bid = find(list(car.get("bids")), "user_id", a.get("phone"));
                if (bid == null || bid.get("freeze") == null) continue;
                Map<String, Object> row = AuctionRoutes.row(s, car, (String) a.get("phone"));
                row.put("count", String.valueOf(list(car.get("bids")).size()));
                row.put("freeze_price", bid.get("freeze"));
                rows.add(row);
            }
            return ok(map("freeze_count", String.valueOf(rows.size()), "list", page(rows, req.p("pageNum"), null)));
        });
        s.route("/app/dealer/userInfo/bindingAuthCode", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            String code = str(req.p("dealer_auth_code"));
            if (!((Map<?, ?>) s.data.get("dealerAuthCodes")).containsKey(code)) return reply(201, "授权码不存在", null);
            List<Object> codes = (List<Object>) a.computeIfAbsent("dealer_codes", k -> new ArrayList<>());
            if (codes.contains(code)) return reply(202, "已绑定该门店", null);
            codes.add(code);
            return reply(200, "绑定成功", null);
        });
        s.route("/app/dealer/userInfo/relieveAuthCode", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            List<Object> codes = (List<Object>) a.computeIfAbsent("dealer_codes", k -> new ArrayList<>());
            return codes.remove(req.p("dealer_auth_code")) ? reply(200, "解绑成功", null) : reply(201, "未绑定该门店", null);
        });
        s.route("/app/dealer/userInfo/bindingStoreList", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object code : (List<?>) a.getOrDefault("dealer_codes", new ArrayList<>())) {
                rows.add(map("dealer_auth_code", code, "name", storeName(s, (String) ((Map<?, ?>) s.data.get("dealerAuthCodes")).get(code))));
            }
            return ok(page(rows, req.p("page"), req.p("limit")));
        });
        s.route("/rules", req -> "<html><meta charset=\"UTF-8\"><body><h3>竞拍规则</h3><p>首次出价冻结保证金" + s.price("deposit")
                + "元，成交后退还。</p><p>出价不能低于起拍价，且需高于当前最高价。</p><p>竞拍结束后，4S店确认成交价，车商提交最终价即成交。</p></body></html>");
        s.route("/app/dealer/getMessageList", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            Map<String, Object> out = map("sp", map(), "zb", map());
            for (Map<String, Object> m : s.coll("messages")) {
                String key = "0".equals(m.get("type")) ? "sp" : "zb";
                if (a.get("phone").equals(m.get("phone")) && ((Map<?, ?>) out.get(key)).isEmpty()) {
                    out.put(key, map("content", m.get("content"), "date", m.get("create_time"), "title", m.get("title")));
                }
            }
            return ok(out);
        });
        s.route("/app/dealer/getMessageAll", req -> {
            Map<String, Object> a = s.account(req);
            if (a == null) return login();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : s.coll("messages")) if (m.get("type").equals(req.p("type")) && a.get("phone").equals(m.get("phone"))) rows.add(m);
            return ok(page(rows, req.p("pageNum"), null));
        });
    }

    /** Returns a dealer's frozen deposit for a car that is settled. */
    static void release(ApiServer s, Map<String, Object> account, Map<String, Object> car) {
        Map<String, Object> bid = find(list(car.get("bids")), "user_id", account.get("phone"));
        if (bid == null || bid.get("freeze") == null) return;
        BigDecimal deposit = dec(bid.remove("freeze"));
        account.put("freeze_money", money(dec(account.get("freeze_money")).subtract(deposit)));
        s.book(account, "退还保证金", deposit);
    }

    /** Leaves the dealer a message about the car: type "0" 上拍通知, "1" 中标通知; newest first. */
    static void tell(ApiServer s, Object phone, String type, Map<String, Object> car, String content) {
        s.coll("messages").add(0, map("type", type, "phone", phone, "token", car.get("token"), "title", str(((Map<?, ?>) car.get("basic")).get("car_model")),
                "content", content, "img", AuctionRoutes.img(car), "create_time", ApiServer.now(), "end_time", str(AuctionRoutes.auction(car).get("end_time"))));
    }

    /** Tells the dealers the car is pushed to (by dealer id, or by city with push type "1") that it goes up for auction. */
    static void pushed(ApiServer s, Map<String, Object> car) {
        Map<String, Object> au = AuctionRoutes.auction(car);
        boolean byCity = "1".equals(au.get("dealer_push_type"));
        for (Map<String, Object> a : list(s.data.get("accounts"))) {
            String id = byCity ? str(a.get("city_id")) : String.valueOf(Integer.parseInt(((String) a.get("phone")).substring(5)));
            if ("0".equals(a.get("is4s")) && list(au.get(byCity ? "city_arr" : "dealerIds")).contains(id)) {
                tell(s, a.get("phone"), "0", car, "起拍价" + au.get("start_price") + "万元，" + au.get("start_time") + "开拍");
            }
        }
    }

    static String storeName(ApiServer s, String token) {
        for (Map<String, Object> a : list(s.data.get("accounts"))) {
            Map<String, Object> store = find(list(a.get("stores")), "token", token);
            if (store != null) return (String) store.get("name");
        }
        return "";
    }

    /** The cars of the stores the dealer is bound to. */
    private static List<Map<String, Object>> visible(ApiServer s, Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<?> codes = (List<?>) a.getOrDefault("dealer_codes", new ArrayList<>());
        for (Map<String, Object> car : s.coll("cars")) {
            for (Object code : codes) if (car.get("store").equals(((Map<?, ?>) s.data.get("dealerAuthCodes")).get(code))) out.add(car);
        }
        return out;
    }

    private static List<Map<String, Object>> mine(ApiServer s, String me, String stage) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : s.coll("cars")) {
            if (stage.equals(AuctionRoutes.stage(car)) && find(list(car.get("bids")), "user_id", me) != null) out.add(car);
        }
        return out;
    }

    /** The cars the store priced for this dealer's bid, awaiting the dealer's final price. */
    private static List<Map<String, Object>> confirming(ApiServer s, String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : mine(s, me, "confirm")) if (me.equals(car.get("check_user")) && car.get("final_price") != null) out.add(car);
        return out;
    }

    private static List<Map<String, Object>> won(ApiServer s, String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : mine(s, me, "success")) if (me.equals(car.get("check_user"))) out.add(car);
        return out;
    }

    private static List<Map<String, Object>> lost(ApiServer s, String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : mine(s, me, "success")) if (!me.equals(car.get("check_user"))) out.add(car);
        return out;
    }

    private static List<Map<String, Object>> collected(ApiServer s, String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : s.coll("cars")) if (((List<?>) car.get("collect")).contains(me)) out.add(car);
        return out;
    }

    private static Map<String, Object> paid(ApiServer s, Map<String, Object> a, String kind, String vin) {
        for (Map<String, Object> o : s.coll("orders")) {
            if (kind.equals(o.get("kind")) && a.get("phone").equals(o.get("phone")) && str(vin).equals(o.get("vin")) && ((Number) o.get("status")).intValue() == 1) return o;
        }
        return null;
    }
}
