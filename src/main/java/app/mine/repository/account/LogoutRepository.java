/*
 * Wraps GoodsApi.logout in an unexecuted Call. AccountCancelRepository signs out through exitLogin
 * instead, which is a different GoodsApi method.
 */
package app.mine.repository.account;

import com.velvoria.android.ibase.bean.ResponseNoResult;

import app.api.GoodsApi;
import app.gototop.RefreshRepository;
import app.net.NetworkClient;

/**
 * 功能描述：退出登录
 */

public final class LogoutRepository extends RefreshRepository {
    
    public retrofit2.Call<ResponseNoResult> logout() {
        return NetworkClient.getInstance().createService(GoodsApi.class).logout();
    } //logout
    
} //LogoutRepository
