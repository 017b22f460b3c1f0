// Stand-in for the app's API server, which can't be had: shops, packages, categories, material and
// app settings from stubs/server/data (app.json, categories.json, shops.json, material.json).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToIntFunction;

import static server.ApiServer.BAD_PARAM;
import static server.ApiServer.Fail;
import static server.ApiServer.GSON;
import static server.ApiServer.NOT_FOUND;
import static server.ApiServer.fmt;
import static server.ApiServer.money;
import static server.ApiServer.obj;

final class Catalog {
    static final class Category {
        String cid;
        String name;
        List<Category> list;
    }

    static final class Shop {
        String id, title, firstCid, secondCid, address, phone, businessTime, coverImg, desc, discount, discountRemark, remark;
        double lng, lat;
        BigDecimal incomeRate;
        List<String> images;
        List<Pack> packages;
    }

    static final class Pack {
        String id, title, subtitle, coverImg, originPrice, discountPrice, userNum, useTime;
        List<String> images, detailImages, rules;
        int sales, validDays, status;
        transient Shop shop;

        boolean onSale() {
            return status == 1;
        }
    }

    private final JsonObject app;
    private final JsonObject material;
    private final List<Category> categories;
    private final Map<String, Shop> shops = new LinkedHashMap<>();
    private final Map<String, Pack> packs = new LinkedHashMap<>();
    /** Paid orders per package (set by ApiServer to Orders.sold), added to the data's sales. */
    ToIntFunction<String> soldCount = id -> 0;

    Catalog(Path dir) {
        app = ApiServer.read(dir, "app.json").getAsJsonObject();
        material = ApiServer.read(dir, "material.json").getAsJsonObject();
        categories = GSON.fromJson(ApiServer.read(dir, "categories.json"), new TypeToken<List<Category>>() { }.getType());
        List<Shop> list = GSON.fromJson(ApiServer.read(dir, "shops.json"), new TypeToken<List<Shop>>() { }.getType());
        for (Shop s : list) {
            shops.put(s.id, s);
            for (Pack p : s.packages) {
                p.shop = s;
                packs.put(p.id, p);
            }
        }
    }

    /** A number setting of app.json (pageSize, unpaidMinutes, smsCodeMinutes). */
    int setting(String name) {
        return app.get(name).getAsInt();
    }

    JsonObject config(String name) {
        return app.getAsJsonObject(name);
    }

    Shop shop(String id) {
        Shop s = shops.get(id);
        if (s == null) {
            throw new Fail(NOT_FOUND, "店铺不存在");
        }
        return s;
    }

    Pack pack(String id) {
        Pack p = packs.get(id);
        if (p == null) {
            throw new Fail(NOT_FOUND, "团购套餐不存在");
        }
        return p;
    }

    /** The share of amount the user earns back at shop, cut to whole cents. */
    static BigDecimal income(Shop shop, BigDecimal amount) {
        return amount.multiply(shop.incomeRate).setScale(2, RoundingMode.DOWN);
    }

    // ---------------------------------------------------------------- app

    Map<String, Object> initInfo() {
        return obj("serviceConfig", app.get("serviceConfig"), "isDouke", app.get("isDouke"),
                "recommendSwitch", app.get("recommendSwitch"), "canSkipCode", app.get("canSkipCode"),
                "switch", app.get("switch"), "isGrey", false, "isCk", false);
    }

    JsonObject upgrade() {
        return app.getAsJsonObject("upgrade");
    }

    static String apkPath(JsonObject upgrade) {
        return "files/stsh-" + upgrade.get("versionName").getAsString() + ".apk";
    }

    void setUpgrade(int version, String versionName) {
        upgrade().addProperty("version", version);
        upgrade().addProperty("versionName", versionName);
    }

    Map<String, Object> upgradeInfo() {
        JsonObject u = upgrade();
        return obj("canClose", u.get("canClose").getAsBoolean(), "url", "{base}" + apkPath(u),
                "version", u.get("version").getAsInt(), "versionInfo", u.get("versionInfo").getAsString(),
                "versionName", u.get("versionName").getAsString());
    }

    Map<String, Object> authStatus(String kind, Accounts.User user) {
        JsonObject c = config(kind);
        boolean done = kind.equals("taobaoAuth") ? user.taobaoAuthorized : user.pddAuthorized;
        Map<String, Object> m = obj("isNeedAuth", done ? 0 : 1,
                "oauthUrl", c.get("oauthUrl").getAsString() + "?uid=" + user.id, "h5Url", c.get("h5Url").getAsString());
        if (c.has("appKey")) {
            m.put("appKey", c.get("appKey").getAsString());
        }
        return m;
    }

    // ---------------------------------------------------------------- links (QR, search, conversion)

    /** route ("group/goodsDetail?id=1") as a link of the app's scheme, which JumpUtil opens. */
    String appLink(String route) {
        return app.get("appScheme").getAsString() + "://" + route;
    }

    private String h5(String kind, String id) {
        return app.get("h5Base").getAsString() + kind + "?id=" + id;
    }

    private String packLink(Pack p) {
        return appLink("group/goodsDetail?id=" + p.id);
    }

    String shopLink(Shop s) {
        return appLink("shop/goodsDetail?shopId=" + s.id);
    }

    /** The package or shop a share link / app link names (h5Base + package|shop?id=, app routes), or null. */
    private Object linked(String text) {
        String t = text.trim();
        int q = t.indexOf('?');
        Map<String, String> query = new LinkedHashMap<>();
        if (q >= 0) {
            for (String pair : t.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        String head = q < 0 ? t : t.substring(0, q);
        String h5 = app.get("h5Base").getAsString();
        if (head.equals(appLink("group/goodsDetail")) || head.equals(h5 + "package")) {
            return packs.get(String.valueOf(query.get("id")));
        }
        if (head.equals(appLink("shop/goodsDetail")) || head.equals(h5 + "shop")) {
            return shops.get(String.valueOf(query.getOrDefault("shopId", query.get("id"))));
        }
        return null;
    }

    Map<String, Object> parseQRCode(String content) {
        Object found = linked(content);
        if (found instanceof Pack) {
            return obj("link", packLink((Pack) found));
        }
        if (found instanceof Shop) {
            return obj("link", shopLink((Shop) found));
        }
        throw new Fail(NOT_FOUND, "无法识别该二维码");
    }

    /** Clipboard text -> the package it links to or whose title it shares, or a notice. */
    Map<String, Object> searchGoods(String content) {
        if (content.isEmpty()) {
            throw new Fail(BAD_PARAM, "请输入搜索内容");
        }
        Object found = linked(content);
        String text = content.toLowerCase(Locale.ROOT);
        Pack hit = found instanceof Pack ? (Pack) found : packs.values().stream().filter(Pack::onSale).filter(p -> {
            String title = p.title.toLowerCase(Locale.ROOT);
            return text.contains(title) || title.contains(text);
        }).findFirst().orElse(null);
        if (hit == null) {
            return obj("notice", "未找到“" + content + "”相关团购", "copyBtnText", "复制", "itemType", 0, "customers", List.of());
        }
        int sales = hit.sales + soldCount.applyAsInt(hit.id);
        Map<String, Object> item = obj("itemId", hit.id, "title", hit.title, "coverImg", hit.coverImg,
                "imgs", hit.images, "detailImgs", hit.detailImages, "price", hit.discountPrice, "priceValue", hit.discountPrice,
                "originPrice", hit.originPrice, "originPriceValue", hit.originPrice, "couponPrice", fee(hit),
                "fee", shareFee(hit), "shopId", hit.shop.id, "shopName", hit.shop.title, "itemUrl", h5("package", hit.id),
                "linkUrl", packLink(hit), "sales", String.valueOf(sales), "totalSalesTip", "已售" + sales,
                "itemType", 2, "inStock", hit.onSale(), "sharable", true);
        return obj("item", item, "notice", "为你找到以下团购", "copyBtnText", "复制", "itemType", 2, "customers", List.of());
    }

    /** Goods fields (itemId / shopId / itemUrl) or a jump URL's query -> the link to open and share. */
    Map<String, Object> transLink(Map<String, String> params) {
        String itemId = params.getOrDefault("itemId", "");
        String shopId = params.getOrDefault("shopId", "");
        String url = params.getOrDefault("itemUrl", params.getOrDefault("url", ""));
        Object found = packs.containsKey(itemId) ? packs.get(itemId)
                : shops.containsKey(shopId) ? shops.get(shopId) : linked(url);
        String link, h5, copy;
        if (found instanceof Pack) {
            Pack p = (Pack) found;
            link = packLink(p);
            h5 = h5("package", p.id);
            copy = p.title + " 团购价¥" + p.discountPrice + " " + h5;
        } else if (found instanceof Shop) {
            Shop s = (Shop) found;
            link = shopLink(s);
            h5 = h5("shop", s.id);
            copy = s.title + " " + h5;
        } else if (url.startsWith("http")) {
            link = h5 = copy = url;
        } else {
            throw new Fail(NOT_FOUND, "未找到可转换的链接");
        }
        return obj("link", link, "h5Url", h5, "copyUrl", h5, "copyText", copy, "isShowDialog", false, "isApp", 1,
                "downloadUrl", "", "dyDeeplink", "", "dyPassword", "");
    }

    // ---------------------------------------------------------------- home

    Map<String, Object> categories() {
        return obj("list", categories);
    }

    Map<String, Object> material(Double lng, Double lat) {
        double radius = Double.parseDouble(material.get("shopDistance").getAsString());
        int near = 0;
        for (Shop s : shops.values()) {
            if (lng == null || lat == null || km(s, lng, lat) <= radius) {
                near++;
            }
        }
        return obj("columns", material.get("columns"), "middleBanners", material.get("middleBanners"),
                "shopDistance", material.get("shopDistance").getAsString(),
                "shopShowLimit", material.get("shopShowLimit").getAsInt(), "shopNum", near);
    }

    /** The material for the category of the shop of the user's latest bill, else the default. */
    JsonElement payBillMaterial(String shopId) {
        JsonObject byCategory = material.getAsJsonObject("payBill");
        Shop s = shopId == null ? null : shops.get(shopId);
        return s != null && byCategory.has(s.firstCid) ? byCategory.get(s.firstCid) : byCategory.get("default");
    }

    // ---------------------------------------------------------------- shops and packages

    /** Shops of a category (cid empty or "0" = any), with packages on sale, named like keyword; nearest first. */
    List<Map<String, Object>> shops(String firstCid, String secondCid, boolean withPackage, String keyword,
                                    Double lng, Double lat) {
        List<Shop> hits = new ArrayList<>();
        for (Shop s : shops.values()) {
            if (matches(firstCid, s.firstCid) && matches(secondCid, s.secondCid)
                    && (!withPackage || s.packages.stream().anyMatch(Pack::onSale))
                    && s.title.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                hits.add(s);
            }
        }
        if (lng != null && lat != null) {
            hits.sort(Comparator.comparingDouble(s -> km(s, lng, lat)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Shop s : hits) {
            List<Map<String, Object>> onSale = new ArrayList<>();
            for (Pack p : s.packages) {
                if (p.onSale()) {
                    onSale.add(obj("coverImg", p.coverImg, "discountPrice", p.discountPrice, "fee", fee(p),
                            "id", p.id, "originPrice", p.originPrice, "title", p.title));
                }
            }
            out.add(obj("id", s.id, "title", s.title, "address", s.address, "businessTime", s.businessTime,
                    "coverImg", s.coverImg, "desc", s.desc, "discount", s.discount, "discountRemark", s.discountRemark,
                    "remark", s.remark, "distance", distance(s, lng, lat), "shopPackageList", onSale));
        }
        return out;
    }

    private static boolean matches(String wanted, String actual) {
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(actual);
    }

    Map<String, Object> shopDetail(String id, Double lng, Double lat) {
        Shop s = shop(id);
        List<Map<String, Object>> onSale = packages(s.id, "1");
        int sales = 0;
        BigDecimal low = null, high = null;
        for (Pack p : s.packages) {
            sales += p.sales + soldCount.applyAsInt(p.id);
            if (p.onSale()) {
                BigDecimal share = new BigDecimal(shareFee(p));
                low = low == null || share.compareTo(low) < 0 ? share : low;
                high = high == null || share.compareTo(high) > 0 ? share : high;
            }
        }
        List<String> images = new ArrayList<>();
        images.add(s.coverImg);
        images.addAll(s.images);
        Map<String, Object> m = shopFields(s, lng, lat);
        m.putAll(obj("id", s.id, "title", s.title, "coverImg", s.coverImg, "images", images, "sales", String.valueOf(sales),
                "shareFeeRange", low == null ? "" : fmt(low) + "-" + fmt(high), "shopPackageList", onSale));
        return m;
    }

    Map<String, Object> packageDetail(String id, Double lng, Double lat) {
        return packageFields(pack(id), lng, lat);
    }

    /** The GroupGoodsBean fields of a package and its shop (also the base of an order's detail). */
    Map<String, Object> packageFields(Pack p, Double lng, Double lat) {
        Map<String, Object> m = shopFields(p.shop, lng, lat);
        m.putAll(obj("id", p.id, "packageId", p.id, "title", p.title, "subtitle", p.subtitle, "coverImg", p.coverImg,
                "images", p.images, "detailImages", p.detailImages, "originPrice", p.originPrice,
                "discountPrice", p.discountPrice, "fee", fee(p), "shareFee", shareFee(p),
                "sales", String.valueOf(p.sales + soldCount.applyAsInt(p.id)), "userNum", p.userNum,
                "validTime", "购买后" + p.validDays + "天内有效", "useTime", p.useTime, "rules", p.rules,
                "status", String.valueOf(p.status), "statusName", p.onSale() ? "在售" : "已下架"));
        return m;
    }

    private Map<String, Object> shopFields(Shop s, Double lng, Double lat) {
        return obj("shopId", s.id, "shopName", s.title, "shopAddress", s.address, "shopPhone", s.phone,
                "shopLng", String.valueOf(s.lng), "shopLat", String.valueOf(s.lat), "address", s.address,
                "phone", s.phone, "businessTime", s.businessTime, "discount", s.discount, "desc", s.desc,
                "remark", s.remark, "distance", distance(s, lng, lat));
    }

    /** The shop's packages (status empty = any status) as ShopPackageListItem. */
    List<Map<String, Object>> packages(String shopId, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Pack p : shop(shopId).packages) {
            if (status.isEmpty() || status.equals(String.valueOf(p.status))) {
                out.add(obj("id", p.id, "title", p.title, "coverImg", p.coverImg, "originPrice", p.originPrice,
                        "discountPrice", p.discountPrice, "fee", fee(p), "shareFee", shareFee(p)));
            }
        }
        return out;
    }

    /** Estimated income of paying totalPay at the shop. */
    Map<String, Object> income(String shopId, String totalPay) {
        Shop s = shop(shopId);
        BigDecimal amount = totalPay.isEmpty() ? BigDecimal.ZERO : money(totalPay);
        if (amount.signum() < 0) {
            throw new Fail(BAD_PARAM, "金额格式不正确");
        }
        return obj("userIncome", fmt(income(s, amount)));
    }

    private static String fee(Pack p) {
        return fmt(new BigDecimal(p.originPrice).subtract(new BigDecimal(p.discountPrice)));
    }

    private static String shareFee(Pack p) {
        return fmt(income(p.shop, new BigDecimal(p.discountPrice)));
    }

    // ---------------------------------------------------------------- distance

    /** Great-circle distance in km. */
    private static double km(Shop s, double lng, double lat) {
        double dLat = Math.toRadians(s.lat - lat);
        double dLng = Math.toRadians(s.lng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "850m" / "2.3km", or null when no position was sent (the app then shows 未开启定位). */
    private static String distance(Shop s, Double lng, Double lat) {
        if (lng == null || lat == null) {
            return null;
        }
        double d = km(s, lng, lat);
        return d < 1 ? Math.round(d * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", d);
    }
}
