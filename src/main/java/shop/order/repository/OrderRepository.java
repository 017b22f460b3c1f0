package shop.order.repository;

import com.hs.stsh.android.detail.bean.GroupOrderDetailBean;
import com.velvoria.android.common.bean.order.OrderPayResult;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.mine.api.OrderApi;
import app.gototop.RefreshRepository;
import app.net.NetworkClient;
import app.shop.feature.groupbuy.detail.api.GoodsService;

import l.q.c.l_2;

import q.b;

/**
 * Each method looks up its service from NetworkClient on every call and returns the request object
 * as it is.
 */
public final class OrderRepository extends RefreshRepository {

    public final b<ResponseBody<OrderPayResult>> getOrderPaymentStatus(String orderNo) {
        l_2.c(orderNo, "orderNo");
        return NetworkClient.getInstance().getService(OrderApi.class).getPaymentStatus(orderNo);
    }

    public final b<ResponseBody<GroupOrderDetailBean>> getOrderPackageDetail(String orderNo) {
        // Only orderNo is checked here. The request goes to the group-buy GoodsService, not
        // OrderApi.
        l_2.c(orderNo, "orderNo");
        return NetworkClient.getInstance().getService(GoodsService.class).getOrderPackageDetail(orderNo);
    }

    public final b<ResponseBody<OrderPayResult>> getOrderPayResult(String orderNo) {
        l_2.c(orderNo, "orderNo");
        return NetworkClient.getInstance().getService(OrderApi.class).getPayResult(orderNo);
    }

}
