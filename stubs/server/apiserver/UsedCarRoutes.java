/*
 * Registers the upload, brand-tree, reference-list and used-car listing routes on the given
 * ApiServer, with every handler reading request parameters and answering through the shared reply
 * helpers. Listings live as mutable maps in the server's "usedCars" collection: an evaluation or
 * publish call without a usedCarToken adds a new unpublished draft for the request's store at the
 * front, and its returned token lets a later call update that same draft. Publishing marks the
 * draft as published and on the shelf. Store lists and counts then see only the published listings
 * of the caller's store, while details, shelf, vague-price, offer, poster, share and QR routes
 * look a listing up by token alone.
 */
package apiserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
 * Stand-in server: uploads, the brand tree and reference lists, and the store's used-car listings
 * (evaluation, publishing, shelf status, offers, poster and share texts).
 */
@SuppressWarnings("unchecked")
class UsedCarRoutes {

    private static final String[] LISTING = {"brand_id", "brand_name", "series_id", "series_name", "model_id", "model_name", "province_id",
            "province_name", "city_id", "city_name", "playing_card_date", "mileage", "driving_license_img_url", "vin", "ex_factory_date",
            "discharge_standard", "transfer_frequency", "use_nature", "car_colour", "sell_price", "describe", "cc"};

    static void register(ApiServer s) {
        for (String path : new String[] {"/app/uploadImg", "/app/UsedCar/publicAppointFolderUploadImg", "/app/UsedCar/privateAppointFolderUploadImg"}) {
            s.route(path, req -> {
                byte[] file = ApiServer.file(req);
                if (file == null || file.length == 0) return reply(201, "请选择图片", null);
                return ok(map("url", s.saveImage(file)));
            });
        }
        s.route("/app/base64Upload", req -> {
            byte[] file = ApiServer.file(req);
            if (file == null || file.length == 0) return reply(201, "请选择图片", null);
            String text = new String(file, StandardCharsets.ISO_8859_1);
            try {
                text += new String(Base64.getMimeDecoder().decode(text.trim()), StandardCharsets.ISO_8859_1);
            } catch (IllegalArgumentException notBase64) {
                // the image came as raw bytes
            }
            s.saveImage(file);
            for (String vin : ((Map<String, Object>) s.data.get("vinCars")).keySet()) {
                if (!text.contains(vin)) continue;
                Map<String, Object> car = s.vinCar(vin);
                return ok(map("engineNo", car.get("engineNo"), "plateNo", car.get("plate"), "registerDate", car.get("registerDate"),
                        "useCharacter", car.get("useNature"), "vIN", vin));
            }
            return reply(205, "未能识别证件信息，请手动填写", null);
        });
        s.route("/app/index/index", req -> {
            if ("109".equals(req.p("paramType"))) {
                byte[] file = ApiServer.file(req);
                if (file == null || file.length == 0) return reply(201, "请选择图片", null);
                return ok(map("url", s.saveImage(file)));
            }
            if ("110".equals(req.p("paramType"))) {
                Map<String, Object> a = s.account(req);
                if (a == null) return login();
                if (str(req.p("imgUrl")).isEmpty()) return reply(201, "图片地址为空", null);
                a.put("img_url", req.p("imgUrl"));
                return reply(200, "头像修改成功", null);
            }
            return brands(s, req);
        });
        s.route("/app/Evaluation/getCarBrand", req -> brands(s, req));
        s.route("/app/getMainBanner", req -> {
            List<Object> out = new ArrayList<>();
            for (Object url : (List<?>) s.data.get("banners")) out.add(map("url", url));
            return ok(out);
        });
        s.route("/app/UsedCar/getCarColourList", req -> ok(s.data.get("colours")));
        s.route("/app/UsedCar/getTipsContent", req -> {
            Object tip = ((Map<?, ?>) s.data.get("tips")).get(req.p("type"));
            return tip == null ? reply(204, "暂无提示", null) : ok(map("content", tip));
        });
        s.route("/app/4s/UsedCar/usedCarEvaluation", req -> {
            if (s.account(req) == null) return login();
            Map<String, Object>[] m = s.model(req.p("model_id"));
            if (m == null) return reply(201, "请选择车型", null);
            if (req.p("city_id") == null || req.p("playing_card_date") == null || req.p("mileage") == null) return reply(202, "请填写完整的车辆信息", null);
            Map<String, Object> car = listing(s, req, req.p("usedCarToken"));
            if (car == null) return reply(204, "车源不存在", null);
            for (String k : LISTING) if (req.p(k) != null) car.put(k, req.p(k));
            Map<String, Object> v = QueryRoutes.valuation(dec(m[2].get("model_price")), QueryRoutes.months(req.p("playing_card_date")), dec(req.p("mileage")), 1);
            car.put("evalInfo", map("modelPrice", dec(m[2].get("model_price")).floatValue(), "excellent", excellent(v)));
            return ok(map("excellent", excellent(v), "modelPrice", dec(m[2].get("model_price")).floatValue(), "usedCarToken", car.get("token")));
        });
        s.route("/app/4s/UsedCar/addOrUpdateUsedCar", req -> {
            if (s.account(req) == null) return login();
            if (s.model(req.p("model_id")) == null) return reply(201, "请选择车型", null);
            List<Object> imgs = ApiServer.GSON.fromJson(str(req.p("car_img_url")).isEmpty() ? "[]" : req.p("car_img_url"), List.class);
            if (imgs.isEmpty()) return reply(202, "请上传车辆图片", null);
            if (dec(req.p("sell_price")).signum() <= 0) return reply(203, "请输入售价", null);
            Map<String, Object> car = listing(s, req, req.p("usedCarToken"));
            if (car == null) return reply(204, "车源不存在", null);
            for (String k : LISTING) if (req.p(k) != null) car.put(k, req.p(k));
            boolean update = "1".equals(car.get("published"));
            car.putAll(map("car_img_url", imgs, "published", "1", "is_upper_shelf", "1", "update_time", ApiServer.now()));
            return reply(200, update ? "修改成功" : "发布成功", null);
        });
        s.route("/app/4s/UsedCar/getUsedCarList", req -> {
            if (s.account(req) == null) return login();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : published(s, req)) {
                rows.add(map("car_img_url", ((List<?>) c.get("car_img_url")).get(0), "chDischargeStandard", label(s, "dischargeStandards", c.get("discharge_standard")),
                        "city_name", c.get("city_name"), "create_time", c.get("create_time"), "is_upper_shelf", c.get("is_upper_shelf"),
                        "look_frequency", String.valueOf(((Number) c.get("look_frequency")).intValue()), "mileage", c.get("mileage"),
                        "model_name", c.get("model_name"), "offerNumber", String.valueOf(offers(s, c).size()), "sell_price", c.get("sell_price"),
                        "token", c.get("token")));
            }
            return ok(page(rows, req.p("page"), null));
        });
        s.route("/app/4s/getSecondCarNum", req -> {
            if (s.account(req) == null) return login();
            int on = 0, off = 0;
            for (Map<String, Object> c : published(s, req)) if ("1".equals(c.get("is_upper_shelf"))) on++; else off++;
            return ok(Arrays.asList(map("num", String.valueOf(on + off), "status", 0), map("num", String.valueOf(on), "status", 1),
                    map("num", String.valueOf(off), "status", 2)));
        });
        s.route("/app/UsedCar/getUsedCarDetails", req -> {
            Map<String, Object> c = find(s.coll("usedCars"), "token", req.p("uct"));
            if (c == null) return reply(204, "车源不存在", null);
            if ("1".equals(req.p("lwc"))) c.put("look_frequency", ((Number) c.get("look_frequency")).intValue() + 1);
            Map<String, Object> out = map();
            for (String k : LISTING) out.put(k, str(c.get(k)));
            Map<String, Object> eval = (Map<String, Object>) c.get("evalInfo");
            out.putAll(map("car_img_url", c.get("car_img_url"), "chCarColour", colour(s, c.get("car_colour")),
                    "chDischargeStandard", label(s, "dischargeStandards", c.get("discharge_standard")), "chUseNature", label(s, "useNatures", c.get("use_nature")),
                    "evalInfo", eval, "excellent", eval == null ? null : eval.get("excellent")));
            return ok(out);
        });
        s.route("/app/UsedCar/putIsUpperShelf", req -> {
            Map<String, Object> c = find(s.coll("usedCars"), "token", req.p("usedCarToken"));
            if (c == null || !"1".equals(c.get("published"))) return reply(204, "车源不存在", null);
            if (!"1".equals(req.p("isUpperShelf")) && !"2".equals(req.p("isUpperShelf"))) return reply(201, "参数错误", null);
            c.put("is_upper_shelf", req.p("isUpperShelf"));
            return reply(200, "1".equals(req.p("isUpperShelf")) ? "上架成功" : "下架成功", null);
        });
        s.route("/app/4s/UsedCar/vaguePrice", req -> {
            Map<String, Object> c = find(s.coll("usedCars"), "token", req.p("usedCarToken"));
            if (c == null) return reply(204, "车源不存在", null);
            c.put("isVaguePrice", "1".equals(req.p("isVaguePrice")) ? 1 : 0);
            return reply(200, "设置成功", null);
        });
        s.route("/app/UsedCar/offerPriceList", req -> {
            Map<String, Object> c = find(s.coll("usedCars"), "token", req.p("usedCarToken"));
            if (c == null) return reply(204, "车源不存在", null);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : offers(s, c)) rows.add(map("phone", o.get("phone"), "price", o.get("price"), "update_time", o.get("update_time")));
            return ok(map("rows", page(rows, req.p("page"), null)));
        });
        s.route("/app/4s/UsedCar/posterShare", req -> {
            Map<String, Object> c = find(s.coll("usedCars"), "token", req.p("usedCarToken"));
            if (c == null) return reply(204, "车源不存在", null);
            Map<String, Object> a = s.accountByPhone((String) c.get("phone"));
            return ok(map("chDischargeStandard", label(s, "dischargeStandards", c.get("discharge_standard")),
                    "chickenSoupContent", ((Map<?, ?>) s.data.get("tips")).get("3"), "cityName", c.get("city_name"),
                    "isVaguePrice", c.get("isVaguePrice"), "mileage", c.get("mileage"), "modelName", c.get("model_name"),
                    "sellPrice", ((Number) c.get("isVaguePrice")).intValue() == 1 ? vague(str(c.get("sell_price"))) : c.get("sell_price"),
                    "storeName", DealerRoutes.storeName(s, (String) c.get("store")), "userName", a.get("name"), "userPhone", a.get("phone")));
        });
        s.route("/app/4s/UsedCar/shareCopywriting", req -> {
            Map<String, Object> c = find(s.coll("usedCars"), "token", req.p("usedCarToken"));
            if (c == null) return reply(204, "车源不存在", null);
            return ok(Arrays.asList(map("key", "title", "val", c.get("model_name")),
                    map("key", "content", "val", c.get("playing_card_date") + "上牌 | " + c.get("mileage") + "万公里 | " + c.get("city_name")),
                    map("key", "price", "val", c.get("sell_price") + "万"), map("key", "url", "val", h5(s, c))));
        });
        s.route("/app/4s/UsedCar/getUsedCarH5QRCode", req -> {
            Map<String, Object> c = find(s.coll("usedCars"), "token", req.p("usedCarToken"));
            if (c == null) return reply(204, "车源不存在", null);
            return ok(map("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(qr(h5(s, c)))));
        });
    }

    private static Map<String, Object> excellent(Map<String, Object> v) {
        return map("dealer_high_buy_price", dec(v.get("dealer_high_buy_price")).floatValue(), "dealer_low_buy_price", dec(v.get("dealer_low_buy_price")).floatValue());
    }

    /** The listing of the token, or a new draft of the request's store when no token is given. */
    private static Map<String, Object> listing(ApiServer s, ApiServer.Req req, String token) {
        if (token != null && !token.isEmpty()) return find(s.coll("usedCars"), "token", token);
        Map<String, Object> car = map("token", s.newToken(), "store", ApiServer.str(req.storeToken), "phone", s.account(req).get("phone"),
                "create_time", ApiServer.now(), "published", "0", "is_upper_shelf", "0", "look_frequency", 0, "isVaguePrice", 0);
        s.coll("usedCars").add(0, car);
        return car;
    }

    private static List<Map<String, Object>> published(ApiServer s, ApiServer.Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.coll("usedCars")) if ("1".equals(c.get("published")) && str(req.storeToken).equals(c.get("store"))) out.add(c);
        return out;
    }

    private static List<Map<String, Object>> offers(ApiServer s, Map<String, Object> car) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.coll("offers")) if (car.get("token").equals(o.get("usedCarToken"))) out.add(o);
        return out;
    }

    private static String label(ApiServer s, String table, Object key) {
        return str(((Map<?, ?>) s.data.get(table)).get(str(key)));
    }

    private static String colour(ApiServer s, Object value) {
        Map<String, Object> c = find(list(s.data.get("colours")), "value", str(value));
        return c == null ? "" : (String) c.get("name");
    }

    /** A price shown as a range of whole 万元 around it, as a vague price hides the exact one. */
    private static String vague(String price) {
        int p = dec(price).intValue();
        return p + "-" + (p + 1);
    }

    private static String h5(ApiServer s, Map<String, Object> car) {
        return s.baseUrl() + "h5/usedCar?uct=" + car.get("token");
    }

    private static byte[] qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The brand tree: brands (with the hot ones), a brand's series, or a series' models. */
    private static Map<String, Object> brands(ApiServer s, ApiServer.Req req) {
        Map<String, Object> b = find(list(s.data.get("brands")), "brand_id", req.p("brand_id"));
        if (req.p("brand_id") != null && b == null) return reply(204, "品牌不存在", null);
        if (b == null) {
            List<Object> all = new ArrayList<>(), hot = new ArrayList<>();
            for (Map<String, Object> x : list(s.data.get("brands"))) {
                all.add(map("brand_id", x.get("brand_id"), "brand_name", x.get("brand_name"), "image", s.baseUrl() + x.get("image"), "sortLetters", x.get("sortLetters")));
                if (Boolean.TRUE.equals(x.get("hot"))) hot.add(map("brand_id", x.get("brand_id"), "brand_name", x.get("brand_name"), "image", s.baseUrl() + x.get("image")));
            }
            return ok(map("brand_list", all, "hot_list", hot));
        }
        Map<String, Object> se = find(list(b.get("series")), "series_id", req.p("series_id"));
        if (req.p("series_id") != null && se == null) return reply(204, "车系不存在", null);
        List<Object> out = new ArrayList<>();
        if (se == null) {
            for (Map<String, Object> x : list(b.get("series"))) out.add(map("series_id", x.get("series_id"), "series_name", x.get("series_name")));
            return ok(map("series_list", out));
        }
        for (Map<String, Object> x : list(se.get("models"))) {
            out.add(map("liter", x.get("liter"), "model_id", x.get("model_id"), "model_name", x.get("model_name"), "model_price", x.get("model_price"),
                    "short_name", x.get("short_name")));
        }
        return ok(map("model_list", out));
    }
}
