package app.mine.api;

import com.hs.stsh.android.mine.bean.FanLiBean;
import com.hs.stsh.android.mine.bean.OrderBean;
import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

public interface OrderApi {

  /**
   * The caller's map supplies every request parameter; nothing here adds paging or filters.
   */
  @retrofit2.http.GET("app/life/v1/order/list")
  public retrofit2.Call<ResponseListBody<OrderBean>> getOrderList(@retrofit2.http.QueryMap HashMap<String,String> map);

  @retrofit2.http.GET("app/life/v1/mainorder/groupBuyList")
  public retrofit2.Call<ResponseListBody<TGOrderBean>> getGroupBuyList(@retrofit2.http.QueryMap HashMap<String,String> map);

  /**
   * Both values go out as strings, so totalPay is formatted before calling.
   */
  @retrofit2.http.GET("app/life/v1/mainorder/getCrsIncome")
  public retrofit2.Call<ResponseBody<FanLiBean>> getFanLiIncome(@retrofit2.http.Query("shopId") String shopId,
                                                     @retrofit2.http.Query("totalPay") String totalPay);
} //OrderApi
