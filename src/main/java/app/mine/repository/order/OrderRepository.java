/*
 * Returns unexecuted calls for two lists, plain orders and group-buy orders. Each passes the
 * caller's query map to OrderApi untouched, so every paging or filter key is the caller's choice.
 */
package app.mine.repository.order;

import com.hs.stsh.android.mine.bean.OrderBean;
import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.velvoria.android.ibase.bean.ResponseListBody;

import app.gototop.RefreshRepository;
import app.mine.api.OrderApi;
import app.net.NetworkClient;

import java.util.HashMap;

/*
 * OrderRepository
 * */
public final class OrderRepository extends RefreshRepository {

  public retrofit2.Call<ResponseListBody<OrderBean>> getOrderList(HashMap<String, String> map) {
    return NetworkClient.getInstance().createService(OrderApi.class).getOrderList(map);
  } //getOrderList

  public retrofit2.Call<ResponseListBody<TGOrderBean>> getGroupBuyList(HashMap<String, String> map) {
    return NetworkClient.getInstance().createService(OrderApi.class).getGroupBuyList(map);
  } //getGroupBuyList

} //OrderRepository
