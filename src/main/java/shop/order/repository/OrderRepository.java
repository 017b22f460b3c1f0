/*
 * Creates calls for order payment status, payment result and group-buy order package detail. Each
 * is keyed by order number and throws on a null orderNo before building the request. The payment
 * calls use OrderApi and the detail call uses GoodsService, both taken from the shared
 * NetworkClient. Nothing is sent until the returned Call is run.
 */
package shop.order.repository;

import com.hs.stsh.android.detail.bean.GroupOrderDetailBean;
import com.velvoria.android.common.bean.order.OrderPayResult;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.mine.api.OrderApi;
import app.gototop.RefreshRepository;
import app.net.NetworkClient;
import app.shop.feature.groupbuy.detail.api.GoodsService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class OrderRepository extends RefreshRepository {

    public final Call<ResponseBody<OrderPayResult>> getOrderPaymentStatus(String orderNo) {
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        return NetworkClient.getInstance().getService(OrderApi.class).getPaymentStatus(orderNo);
    }

    public final Call<ResponseBody<GroupOrderDetailBean>> getOrderPackageDetail(String orderNo) {
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        // Sends orderNo as the id query parameter of the order package detail endpoint.
        return NetworkClient.getInstance().getService(GoodsService.class).getOrderPackageDetail(orderNo);
    }

    public final Call<ResponseBody<OrderPayResult>> getOrderPayResult(String orderNo) {
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        return NetworkClient.getInstance().getService(OrderApi.class).getPayResult(orderNo);
    }

}
