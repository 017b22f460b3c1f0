/*
 * Retrofit declarations for the order flow. Two POSTs create an order from a JSON body and pay
 * starts payment for it. The remaining calls query a payment result, cancel or refund by order
 * number, list orders and read rebate income. Each method only yields an unexecuted Call, and its
 * envelope type decides whether one item or a list comes back.
 */
package app.mine.api;

import com.hs.stsh.android.mine.bean.FanLiBean;
import com.hs.stsh.android.mine.bean.OrderBean;
import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.velvoria.android.common.bean.order.MDRequestBean;
import com.velvoria.android.common.bean.order.OrderPayResult;
import com.velvoria.android.common.bean.order.PayRequestBean;
import com.velvoria.android.common.bean.order.PayResultBean;
import com.velvoria.android.common.bean.order.SubmitOrderRequestBean;
import com.velvoria.android.common.bean.order.SubmitOrderResultBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

/**
 * Instances come from NetworkClient.createService in the repositories. getPayResult and
 * getPaymentStatus are POSTs to the cancel and refund paths, and they send orderNo as a query
 * parameter rather than a body.
 */
public interface OrderApi {
  // 买单（到店付）下单
  @retrofit2.http.POST("app/life/v1/mainorder/createDdfOrder")
  public retrofit2.Call<ResponseBody<SubmitOrderResultBean>> createDdfOrder(@retrofit2.http.Body MDRequestBean bean);

  // 团购套餐下单
  @retrofit2.http.POST("app/life/v1/mainorder/createPackageOrder")
  public retrofit2.Call<ResponseBody<SubmitOrderResultBean>> createPackageOrder(@retrofit2.http.Body SubmitOrderRequestBean bean);

  // 发起支付：返回微信支付参数，订单仍待支付直到支付结果到达
  @retrofit2.http.POST("app/life/v1/mainorder/pay")
  public retrofit2.Call<ResponseBody<PayResultBean>> pay(@retrofit2.http.Body PayRequestBean bean);

  // 支付结果（AuthCallbackViewModel）
  @retrofit2.http.GET("app/life/v1/mainorder/payResult")
  public retrofit2.Call<ResponseBody<OrderPayResult>> getOrderPayResult(@retrofit2.http.Query("orderNo") String orderNo);

  /**
   * 取消订单: GroupOrderDetailVM's cancel dialog sends this (through
   * shop.order.repository.OrderRepository.getOrderPayResult).
   */
  @retrofit2.http.POST("app/life/v1/mainorder/cancel")
  public retrofit2.Call<ResponseBody<OrderPayResult>> getPayResult(@retrofit2.http.Query("orderNo") String orderNo);

  /**
   * 申请退款: GroupOrderDetailVM's refund dialog sends this (through
   * shop.order.repository.OrderRepository.getOrderPaymentStatus).
   */
  @retrofit2.http.POST("app/life/v1/mainorder/refund")
  public retrofit2.Call<ResponseBody<OrderPayResult>> getPaymentStatus(@retrofit2.http.Query("orderNo") String orderNo);

  /**
   * Each map entry becomes one query parameter. Retrofit rejects a null key or value in the map,
   * so callers must leave out absent filters instead of mapping them to null.
   */
  @retrofit2.http.GET("app/life/v1/order/list")
  public retrofit2.Call<ResponseListBody<OrderBean>> getOrderList(@retrofit2.http.QueryMap HashMap<String,String> map);

  /**
   * Follows the same query-map rule as the order list, but items deserialize as TGOrderBean from
   * the group-buy path.
   */
  @retrofit2.http.GET("app/life/v1/mainorder/groupBuyList")
  public retrofit2.Call<ResponseListBody<TGOrderBean>> getGroupBuyList(@retrofit2.http.QueryMap HashMap<String,String> map);

  @retrofit2.http.GET("app/life/v1/mainorder/getCrsIncome")
  public retrofit2.Call<ResponseBody<FanLiBean>> getFanLiIncome(@retrofit2.http.Query("shopId") String shopId,
                                                     @retrofit2.http.Query("totalPay") String totalPay);
} //OrderApi
