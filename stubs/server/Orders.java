// Stand-in for the app's API server, which can't be had: orders (stubs/server/data/orders.json plus
// those the app creates), kept in memory with their states. Nothing is ever paid through the app
// (WeChat is absent), so created orders stay unpaid until cancelled or timed out.
package server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.BAD_PARAM;
import static server.ApiServer.BAD_STATE;
import static server.ApiServer.Fail;
import static server.ApiServer.GSON;
import static server.ApiServer.NOT_FOUND;
import static server.ApiServer.fmt;
import static server.ApiServer.hex;
import static server.ApiServer.money;
import static server.ApiServer.obj;
import static server.ApiServer.randomHex;
import static server.ApiServer.time;

final class Orders {
    // Order states as the app reads them (TGOrderVM tabs, TGOrderBean, GroupOrderDetailBean).
    static final int UNPAID = 10, CANCELLED = 20, PAID = 40, USED = 50, REFUNDED = 70;
    static final int BILL = 1, PACKAGE = 2;   // orderType of order/list and of the pay-result link

    static final class Order {
        long id;
        String orderNo, userId, shopId, packageId, remark, promoterAuthCode, packageCode, prepayId;
        int type, num, payType, subSource, state;
        BigDecimal payAmount;
        String createTime, payTime, useTime, refundTime, cancelTime;
        long expireAt;   // unpaid orders time out then
    }

    /** Income of a user's orders: credited (bill paid, package code used) and pending (code unused). */
    static final class Income {
        BigDecimal credited = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
    }

    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Catalog catalog;
    private long lastId;

    Orders(Path dir, Catalog catalog) {
        this.catalog = catalog;
        List<Order> list = GSON.fromJson(ApiServer.read(dir, "orders.json"), new TypeToken<List<Order>>() { }.getType());
        for (Order o : list) {
            orders.put(o.id, o);
            lastId = Math.max(lastId, o.id);
        }
    }

    // ---------------------------------------------------------------- create, pay, cancel, refund

    Map<String, Object> createBill(Accounts.User u, String shopId, String totalPay, String payType, String remark,
                                   String subSource) {
        catalog.shop(shopId);
        BigDecimal amount = money(totalPay);
        if (amount.signum() <= 0) {
            throw new Fail(BAD_PARAM, "请输入买单金额");
        }
        Order o = create(u, BILL, shopId, amount, payType);
        o.remark = remark;
        o.subSource = intOr(subSource, 0);
        return obj("orderId", String.valueOf(o.id), "orderNo", o.orderNo);
    }

    /** One package at its group-buy price; totalPay must be that price. */
    Map<String, Object> createPackage(Accounts.User u, String itemId, String shopId, String totalPay, String payType,
                                      String promoterAuthCode) {
        Catalog.Pack p = catalog.pack(itemId);
        if (!p.shop.id.equals(shopId)) {
            throw new Fail(BAD_PARAM, "团购套餐不属于该店铺");
        }
        if (!p.onSale()) {
            throw new Fail(BAD_STATE, "该团购已下架");
        }
        if (money(totalPay).compareTo(new BigDecimal(p.discountPrice)) != 0) {
            throw new Fail(BAD_PARAM, "订单金额与团购价不一致");
        }
        Order o = create(u, PACKAGE, shopId, new BigDecimal(p.discountPrice), payType);
        o.packageId = p.id;
        o.promoterAuthCode = promoterAuthCode;
        return obj("orderId", String.valueOf(o.id), "orderNo", o.orderNo);
    }

    private Order create(Accounts.User u, int type, String shopId, BigDecimal amount, String payType) {
        long now = System.currentTimeMillis();
        Order o = new Order();
        o.id = ++lastId;
        o.orderNo = (type == BILL ? "MD" : "TG") + new SimpleDateFormat("yyyyMMddHHmmss").format(now)
                + String.format("%04d", o.id % 10000);
        o.type = type;
        o.userId = u.id;
        o.shopId = shopId;
        o.num = 1;
        o.payAmount = amount;
        o.payType = intOr(payType, 2);
        o.state = UNPAID;
        o.createTime = time(now);
        o.expireAt = now + catalog.setting("unpaidMinutes") * 60_000L;
        orders.put(o.id, o);
        return o;
    }

    /** WeChat app-pay parameters for an unpaid order; the order stays unpaid until WeChat's notice. */
    Map<String, Object> pay(Accounts.User u, String orderNo, String payType) {
        Order o = own(u, orderNo);
        if (intOr(payType, 2) != 2) {
            throw new Fail(BAD_PARAM, "暂不支持该支付方式");
        }
        if (o.state != UNPAID) {
            throw new Fail(BAD_STATE, o.state == CANCELLED ? "订单已取消，请重新下单" : "订单已支付");
        }
        JsonObject wx = catalog.config("wechatPay");
        o.prepayId = "wx" + randomHex(14);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("appid", wx.get("appId").getAsString());
        params.put("noncestr", randomHex(16));
        params.put("package", "Sign=WXPay");
        params.put("partnerid", wx.get("partnerId").getAsString());
        params.put("prepayid", o.prepayId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        params.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        String sign = md5(signed.append("key=").append(wx.get("key").getAsString()).toString());
        Map<String, Object> wxAppParams = obj("appid", params.get("appid"), "noncestr", params.get("noncestr"),
                "packageStr", "Sign=WXPay", "partnerid", params.get("partnerid"), "prepayid", o.prepayId,
                "sign", sign, "timestamp", params.get("timestamp"));
        return obj("orderNo", o.orderNo, "orderStr", "", "payAmount", fmt(o.payAmount), "realPay", fmt(o.payAmount),
                "userIncome", fmt(income(o)), "wxAppParams", wxAppParams);
    }

    Map<String, Object> payResult(Accounts.User u, String orderNo) {
        return payResult(own(u, orderNo));
    }

    Map<String, Object> cancel(Accounts.User u, String orderNo) {
        Order o = own(u, orderNo);
        if (o.state != UNPAID) {
            throw new Fail(BAD_STATE, "当前订单状态不可取消");
        }
        o.state = CANCELLED;
        o.cancelTime = time(System.currentTimeMillis());
        return payResult(o);
    }

    /** A paid package whose code is unused is refunded in full. */
    Map<String, Object> refund(Accounts.User u, String orderNo) {
        Order o = own(u, orderNo);
        if (o.type != PACKAGE || o.state != PAID) {
            throw new Fail(BAD_STATE, "当前订单不可退款");
        }
        o.state = REFUNDED;
        o.refundTime = time(System.currentTimeMillis());
        return payResult(o);
    }

    private Map<String, Object> payResult(Order o) {
        boolean paid = o.state == PAID || o.state == USED;
        return obj("isSuccess", paid, "orderNo", o.orderNo, "payAmount", fmt(o.payAmount),
                "realPay", paid ? fmt(o.payAmount) : "0.00", "tip", stateName(o),
                "amountTip", amountTip(o) + fmt(o.payAmount), "userIncome", fmt(income(o)));
    }

    void markPaid(String orderNo) {
        Order o = find(orderNo);
        if (o.state != UNPAID) {
            throw new IllegalStateException(orderNo + " is not unpaid: " + o.state);
        }
        o.state = PAID;
        o.payTime = time(System.currentTimeMillis());
        if (o.type == PACKAGE) {
            o.packageCode = String.valueOf(100_000_000_000L + Math.floorMod(ApiServer.RANDOM.nextLong(), 900_000_000_000L));
        }
    }

    void markUsed(String orderNo) {
        Order o = find(orderNo);
        if (o.type != PACKAGE || o.state != PAID) {
            throw new IllegalStateException(orderNo + " is not a paid package order");
        }
        o.state = USED;
        o.useTime = time(System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- lists and detail

    /** The user's package orders, newest first; state "0" or empty = all. */
    List<Map<String, Object>> groupBuyList(Accounts.User u, String state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : newestFirst(u.id)) {
            if (o.type == PACKAGE && (state.isEmpty() || state.equals("0") || state.equals(String.valueOf(o.state)))) {
                Catalog.Pack p = catalog.pack(o.packageId);
                BigDecimal origin = new BigDecimal(p.originPrice).multiply(BigDecimal.valueOf(o.num));
                out.add(obj("id", o.id, "orderNo", o.orderNo, "packageTitle", p.title, "image", p.coverImg,
                        "shopName", p.shop.title, "num", o.num, "payAmount", fmt(o.payAmount),
                        "discountAmount", fmt(origin.subtract(o.payAmount)), "shopIncome", fmt(income(o)),
                        "payTime", o.payTime, "refundTime", o.refundTime != null ? o.refundTime : o.cancelTime,
                        "validTime", validUntil(o), "expireTime", o.state == UNPAID ? time(o.expireAt) : null,
                        "state", o.state, "stateName", stateName(o),
                        "canRefund", o.state == PAID, "isRefund", o.state == REFUNDED));
            }
        }
        return out;
    }

    /** The user's orders of one type (1 bill, 2 package; anything else = both), newest first. */
    List<Map<String, Object>> orderList(Accounts.User u, String orderType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : newestFirst(u.id)) {
            if (!orderType.equals(String.valueOf(o.type)) && (orderType.equals("1") || orderType.equals("2"))) {
                continue;
            }
            Catalog.Shop s = catalog.shop(o.shopId);
            Catalog.Pack p = o.type == PACKAGE ? catalog.pack(o.packageId) : null;
            boolean credited = credited(o);
            String rate = s.incomeRate.movePointRight(2).stripTrailingZeros().toPlainString() + "%";
            String link = p != null ? catalog.appLink("group/orderDetail?orderNo=" + o.id) : catalog.shopLink(s);
            out.add(obj("id", String.valueOf(o.id), "orderNo", o.orderNo, "createTime", o.createTime,
                    "title", s.title, "itemName", p != null ? p.title : "到店买单", "image", p != null ? p.coverImg : s.coverImg,
                    "payAmount", fmt(o.payAmount), "payType", o.payType, "userFee", fmt(income(o)), "rate", rate,
                    "statusName", stateName(o), "platformStatusName", stateName(o), "refundTime", o.refundTime,
                    "entryTime", credited ? (o.type == BILL ? o.payTime : o.useTime) : null,
                    "entryInfo", credited ? "" : o.state == PAID ? "券码核销后到账" : o.state == UNPAID ? "支付后计入收益" : "不计收益",
                    "link", link, "tagList", List.of(obj("name", p != null ? "团购" : "买单")),
                    "incomeList", List.of(obj("key", "预估收益", "value", "¥" + fmt(income(o))), obj("key", "收益比例", "value", rate))));
        }
        return out;
    }

    /** A package order of the user by id (as the order lists give it) or order number. */
    Map<String, Object> detail(Accounts.User u, String id) {
        Order o = own(u, id);
        if (o.type != PACKAGE) {
            throw new Fail(NOT_FOUND, "订单不存在");
        }
        boolean showCode = o.state == PAID || o.state == USED;
        long left = o.state == UNPAID ? Math.max(0, (o.expireAt - System.currentTimeMillis()) / 1000) : 0;
        Map<String, Object> m = catalog.packageFields(catalog.pack(o.packageId), null, null);
        m.putAll(obj("num", String.valueOf(o.num), "orderNo", o.orderNo, "orderTime", o.createTime,
                "orderState", o.state, "stateName", stateName(o), "packageCodeStatus", "0",
                "packageCode", showCode ? o.packageCode : null,
                "qrCodeUrl", showCode ? "{base}img/qr-" + o.packageCode + ".png" : null,
                "packageExpireTime", validUntil(o), "expireTime", o.state == UNPAID ? time(o.expireAt) : null,
                "countdown", left));
        return m;
    }

    // ---------------------------------------------------------------- what other answers read

    Income income(String userId) {
        Income in = new Income();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId) && credited(o)) {
                in.credited = in.credited.add(income(o));
            } else if (o.userId.equals(userId) && o.type == PACKAGE && o.state == PAID) {
                in.pending = in.pending.add(income(o));
            }
        }
        return in;
    }

    int unusedCodes(String userId) {
        return (int) orders.values().stream().filter(o -> o.userId.equals(userId) && o.type == PACKAGE && o.state == PAID).count();
    }

    /** Shop of the user's latest bill order, or null. */
    String lastBillShop(String userId) {
        List<Order> mine = newestFirst(userId);
        return mine.stream().filter(o -> o.type == BILL).map(o -> o.shopId).findFirst().orElse(null);
    }

    /** Packages sold through orders: paid, whether used or not. */
    int sold(String packageId) {
        return (int) orders.values().stream()
                .filter(o -> packageId.equals(o.packageId) && (o.state == PAID || o.state == USED)).count();
    }

    void removeUser(String userId) {
        orders.values().removeIf(o -> o.userId.equals(userId));
    }

    // ---------------------------------------------------------------- helpers

    private static boolean credited(Order o) {
        return o.type == BILL ? o.state == PAID : o.state == USED;
    }

    private BigDecimal income(Order o) {
        return Catalog.income(catalog.shop(o.shopId), o.payAmount);
    }

    private static String stateName(Order o) {
        switch (o.state) {
            case UNPAID: return "待付款";
            case CANCELLED: return "已取消";
            case PAID: return o.type == PACKAGE ? "待使用" : "已支付";
            case USED: return "已使用";
            case REFUNDED: return "已退款";
            default: return "";
        }
    }

    private static String amountTip(Order o) {
        switch (o.state) {
            case UNPAID: return "需付¥";
            case PAID: case USED: return "实付¥";
            case REFUNDED: return "已退¥";
            default: return "订单金额¥";
        }
    }

    /** Last day a paid package code can be used: the pay day plus the package's valid days. */
    private String validUntil(Order o) {
        if (o.type != PACKAGE || o.payTime == null) {
            return null;
        }
        LocalDate paid = LocalDate.parse(o.payTime.substring(0, 10));
        return paid.plusDays(catalog.pack(o.packageId).validDays) + " 23:59:59";
    }

    /** The user's orders, newest first, unpaid ones past their time cancelled on the way. */
    private List<Order> newestFirst(String userId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId.equals(userId)) {
                expire(o);
                out.add(o);
            }
        }
        out.sort((a, b) -> Long.compare(b.id, a.id));
        return out;
    }

    private static void expire(Order o) {
        if (o.state == UNPAID && System.currentTimeMillis() > o.expireAt) {
            o.state = CANCELLED;
            o.cancelTime = time(o.expireAt);
        }
    }

    private Order find(String idOrNo) {
        for (Order o : orders.values()) {
            if (o.orderNo.equals(idOrNo) || String.valueOf(o.id).equals(idOrNo)) {
                expire(o);
                return o;
            }
        }
        throw new Fail(NOT_FOUND, "订单不存在");
    }

    private Order own(Accounts.User u, String idOrNo) {
        Order o = find(idOrNo);
        if (!o.userId.equals(u.id)) {
            throw new Fail(NOT_FOUND, "订单不存在");
        }
        return o;
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
