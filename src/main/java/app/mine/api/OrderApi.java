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
  @q.p.f_2("app/life/v1/order/list")
  public q.b<ResponseListBody<OrderBean>> getOrderList(@q.p.s_2 HashMap<String,String> map);

  @q.p.f_2("app/life/v1/mainorder/groupBuyList")
  public q.b<ResponseListBody<TGOrderBean>> getGroupBuyList(@q.p.s_2 HashMap<String,String> map);

  /**
   * Both values go out as strings, so totalPay is formatted before calling.
   */
  @q.p.f_2("app/life/v1/mainorder/getCrsIncome")
  public q.b<ResponseBody<FanLiBean>> getFanLiIncome(@q.p.r_2("shopId") String shopId,
                                                     @q.p.r_2("totalPay") String totalPay);
} //OrderApi
