/*
 * Builds two account calls: GoodsApi.exitLogin for signing out and AccountApi.cancelAccount for
 * closing the account. Neither method runs a request; the caller must enqueue or execute the
 * returned Call.
 */
package app.mine.repository.account;

import com.hs.stsh.android.mine.bean.SignOutInfo;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import app.api.GoodsApi;
import app.gototop.RefreshRepository;
import app.net.NetworkClient;

public final class AccountCancelRepository extends RefreshRepository {

	public retrofit2.Call<ResponseNoResult> logout() {
		return NetworkClient.getInstance().createService(GoodsApi.class).exitLogin();
	} //logout

	public retrofit2.Call<ResponseBody<SignOutInfo>> cancelAccount() {
		return app.net.NetworkClient.getInstance().createService(app.mine.api.AccountApi.class).cancelAccount();
	} //cancelAccount

} //AccountCancelRepository
