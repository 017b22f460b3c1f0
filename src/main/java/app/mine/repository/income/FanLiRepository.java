/*
 * Forwards the shop id and total payment unchanged to OrderApi.getFanLiIncome and returns the
 * unexecuted Call. Null handling and the number format of totalPay are left to the caller.
 */
package app.mine.repository.income;

import com.hs.stsh.android.mine.bean.FanLiBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.gototop.RefreshRepository;
import app.mine.api.OrderApi;
import app.net.NetworkClient;

public final class FanLiRepository extends RefreshRepository {

  public retrofit2.Call<ResponseBody<FanLiBean>> getFanLiIncome(String shopId, String totalPay) {
    return NetworkClient.getInstance().createService(OrderApi.class).getFanLiIncome(shopId, totalPay);
  } //getFanLiIncome

} //FanLiRepository
