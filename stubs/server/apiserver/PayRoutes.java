package apiserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.dec;
import static apiserver.ApiServer.login;
import static apiserver.ApiServer.map;
import static apiserver.ApiServer.money;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.reply;
import static apiserver.ApiServer.str;

/** Stand-in server: recharge, balance, withdrawals and the pay-order endpoints of the paid services. */
@SuppressWarnings("unchecked")
class PayRoutes {

    static void register(ApiServer s) {
        s.route("/app/ApiPay/aliPay", req -> {
            Map<String, Object> order = pending(s, req);
            if (order.containsKey("code")) return order;
            // The order string carries no sign or sign_type field, unlike the order strings
            // Alipay's app payment accepts, which must be signed with the merchant's private key,
            // so the Alipay SDK cannot start a real payment from it.
            return ok(map("out_trade_no", order.get("out_trade_no"), "param", "app_id=pawpawcar&biz_content={\"out_trade_no\":\""
                    + order.get("out_trade_no") + "\",\"total_amount\":\"" + order.get("money") + "\"}&method=alipay.trade.app.pay"));
        });
        s.route("/app/ApiPay/weChatPay", req -> {
            Map<String, Object> order = pending(s, req);
            if (order.containsKey("code")) return order;
            // The sign here is only the hex hash code of the order map, not the signature WeChat
            // Pay computes over these fields with the merchant key, so the WeChat SDK would reject
            // this request.
            return ok(map("appid", "wxpawpawcar", "noncestr", s.newToken(), "out_trade_no", order.get("out_trade_no"),
                    "package", "Sign=WXPay", "partnerid", "1000000001", "prepayid", "wx" + order.get("out_trade_no"),
                    "sign", Integer.toHexString(order.hashCode()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        });
        s.route("/app/User/getUserAccountInfo", req -> {
            Map<String, Object> account = s.account(req);
            if (account == null) return login();
            return ok(map("list", page(lines(s, account), req.p("page"), null)));
        });
        s.route("/app/dealer/getUserAccount", req -> {
            Map<String, Object> account = s.account(req);
            if (account == null) return login();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : lines(s, account)) out.add(map("date", l.get("date"), "key", l.get("key"), "val", l.get("val")));
            return ok(page(out, req.p("pageNum"), null));
        });
        s.route("/app/dealer/getUserMoneyInfo", req -> {
            Map<String, Object> account = s.account(req);
            if (account == null) return login();
            BigDecimal free = dec(account.get("balance"));
            BigDecimal frozen = dec(account.get("freeze_money"));
            return ok(map("bank_card", str(account.get("bank_card")), "freeze_money", money(frozen), "money", money(free),
                    "total_money", money(free.add(frozen))));
        });
        s.route("/app/dealer/setBankCard", req -> {
            Map<String, Object> account = s.account(req);
            if (account == null) return login();
            if (str(req.p("user_name")).trim().isEmpty() || str(req.p("bank_name")).trim().isEmpty()) return reply(201, "请填写开户人和开户行", null);
            if (!str(req.p("card")).matches("\\d{12,19}")) return reply(202, "银行卡号不正确", null);
            account.put("bank_card", req.p("bank_name") + " " + req.p("card"));
            account.put("bank_user", req.p("user_name"));
            return reply(200, "银行卡设置成功", null);
        });
        s.route("/app/dealer/balanceTx", req -> {
            Map<String, Object> account = s.account(req);
            if (account == null) return login();
            if (str(account.get("bank_card")).isEmpty()) return reply(201, "请先设置银行卡", null);
            BigDecimal amount = dec(req.p("price"));
            if (amount.signum() <= 0) return reply(202, "请输入提现金额", null);
            if (dec(account.get("balance")).compareTo(amount) < 0) return reply(203, "可提现余额不足", null);
            s.book(account, "提现", amount.negate());
            s.coll("withdrawals").add(0, map("phone", account.get("phone"), "create_time", ApiServer.now(), "price", money(amount), "status", "0"));
            return reply(200, "提现申请已提交", null);
        });
        s.route("/app/dealer/balanceTxList", req -> {
            Map<String, Object> account = s.account(req);
            if (account == null) return login();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> w : s.coll("withdrawals")) {
                if (w.get("phone").equals(account.get("phone"))) out.add(map("create_time", w.get("create_time"), "price", w.get("price"), "status", w.get("status")));
            }
            return ok(page(out, req.p("pageNum"), null));
        });
        s.route("/app/4s/maintenancePayOrder", req -> maintenance(s, req, "maintenance"));
        s.route("/app/dealer/dealerPayOrder", req -> maintenance(s, req, "dealerMaintenance"));
        s.route("/app/4s/insurancePayOrder", req -> insurance(s, req, "insurance"));
        s.route("/app/dealer/insurancePayOrder", req -> insurance(s, req, "dealerInsurance"));
        s.route("/app/4s/Insurance/payOrder1", req -> {
            Map<String, Object> car = byPlate(s, req.p("content"));
            if (car == null) return reply(204, "未查询到该车辆的承保信息", null);
            Map<String, Object> order = s.payOrder(req, "warranty", s.price("warranty"), req.p("pay_type"), req.p("out_trade_no"),
                    "vin", car.get("vin"), "plate", car.get("plate"), "type", str(req.p("type")));
            return order.containsKey("code") ? order : reply(200, "下单成功", null);
        });
        s.route("/app/4s/CarModelPayOrder", req -> {
            Map<String, Object> car = s.vinCar(req.p("vin"));
            if (car == null) return ApiServer.noVin();
            String price = QueryRoutes.bought(s, req, car.get("vin")) ? "0" : s.price("carModel");
            if (dec(req.p("price")).compareTo(dec(price)) != 0) return reply(205, "订单金额有误", null);
            Map<String, Object> order = s.payOrder(req, "carModel", price, req.p("pay_type"), req.p("out_trade_no"),
                    "vin", car.get("vin"), "carToken", str(req.p("carToken")));
            return order.containsKey("code") ? order : reply(200, "下单成功", null);
        });
    }

    /** A recharge or service payment started with Alipay or WeChat: kept pending until the payment answers. */
    private static Map<String, Object> pending(ApiServer s, ApiServer.Req req) {
        Map<String, Object> account = s.account(req);
        if (account == null) return login();
        BigDecimal amount = dec(req.p("money"));
        if (amount.signum() <= 0) return reply(201, "请输入正确的金额", null);
        Map<String, Object> order = map("out_trade_no", s.newToken(), "money", money(amount), "orderType", str(req.p("orderType")),
                "phone", account.get("phone"), "status", 0, "create_time", ApiServer.now());
        s.coll("payOrders").add(order);
        return order;
    }

    /** The account's balance lines, newest first. */
    private static List<Map<String, Object>> lines(ApiServer s, Map<String, Object> account) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : s.coll("balanceLog")) {
            if (l.get("phone").equals(account.get("phone"))) out.add(map("date", l.get("date"), "key", l.get("key"), "type", l.get("type"), "val", l.get("val")));
        }
        return out;
    }

    private static Map<String, Object> maintenance(ApiServer s, ApiServer.Req req, String kind) {
        Map<String, Object> car = s.vinCar(req.p("vin"));
        if (car == null) return ApiServer.noVin();
        boolean insured = "1".equals(req.p("isInsurance"));
        BigDecimal price = dec(s.price("maintenance")).add(insured ? dec(s.price("insurance")) : BigDecimal.ZERO);
        if (dec(req.p("price")).compareTo(price) != 0) return reply(205, "订单金额有误", null);
        Map<String, Object> order = s.payOrder(req, kind, money(price), req.p("pay_type"), req.p("out_trade_no"),
                "vin", car.get("vin"), "carToken", str(req.p("carToken")), "isInsurance", insured ? "1" : "0", "orderType", str(req.p("orderType")));
        if (order.containsKey("code")) return order;
        // A package whose collision part finds no claims is listed as refunded (insurance_status 2): the part's price goes back.
        if (insured && order.get("status").equals(1) && QueryRoutes.records(car.get("claims")).isEmpty()) s.book(s.account(req), "出险查询退还", dec(s.price("insurance")));
        return reply(200, "下单成功", null);
    }

    private static Map<String, Object> insurance(ApiServer s, ApiServer.Req req, String kind) {
        Map<String, Object> car = s.vinCar(req.p("vin"));
        if (car == null) return ApiServer.noVin();
        if (dec(req.p("price")).compareTo(dec(s.price("insurance"))) != 0) return reply(205, "订单金额有误", null);
        Map<String, Object> order = s.payOrder(req, kind, s.price("insurance"), req.p("pay_type"), req.p("out_trade_no"),
                "vin", car.get("vin"), "carToken", str(req.p("carToken")), "mainToken", str(req.p("mainToken")), "orderType", str(req.p("orderType")));
        return order.containsKey("code") ? order : reply(200, "下单成功", null);
    }

    /** The VIN table's car with the given plate, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> byPlate(ApiServer s, String plate) {
        for (Map.Entry<String, Map<String, Object>> e : ((Map<String, Map<String, Object>>) s.data.get("vinCars")).entrySet()) {
            if (e.getValue().get("plate").equals(plate)) return s.vinCar(e.getKey());
        }
        return null;
    }
}
