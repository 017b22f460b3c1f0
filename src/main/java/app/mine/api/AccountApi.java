/*
 * Retrofit declarations for two parameterless GET account calls: one fetches the account summary,
 * the other asks the server to cancel the account.
 */
package app.mine.api;

import com.hs.stsh.android.mine.bean.MineBean;
import com.hs.stsh.android.mine.bean.SignOutInfo;
import com.velvoria.android.ibase.bean.ResponseBody;

public interface AccountApi {

  // 获取我的
  @retrofit2.http.GET("app/life/v1/user/accountInfo")
  public retrofit2.Call<ResponseBody<MineBean>> getAccountInfo();

  // 注销账号
  @retrofit2.http.GET("app/life/v1/user/cancelUserInfo")
  public retrofit2.Call<ResponseBody<SignOutInfo>> cancelAccount();

} //AccountApi
