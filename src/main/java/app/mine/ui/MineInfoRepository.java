/*
 * Returns an unexecuted Call that fetches the account summary through AccountApi.getAccountInfo.
 * It is typed as the same MineBean that MineFragment blanks on sign-out.
 */
package app.mine.ui;

import com.hs.stsh.android.mine.bean.MineBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.gototop.RefreshRepository;
import app.mine.api.AccountApi;
import app.net.NetworkClient;

/*
 * MineInfoRepository
 * */
public final class MineInfoRepository extends RefreshRepository {

  public retrofit2.Call<ResponseBody<MineBean>> getUserInfo() {
    return NetworkClient.getInstance().createService(AccountApi.class).getAccountInfo();
  } //getUserInfo

} //MineInfoRepository
