/*
 * Builds Retrofit calls for the login flow: phone login, WeChat login and code sending go through
 * LoginApi, and the order pay result query goes through OrderApi. Each method gets its API from
 * NetworkClient.getInstance().create and returns the Call without running it, so the caller must
 * enqueue or execute it.
 */
package app.login.repository;

import com.velvoria.android.common.bean.SimpleSuccessBean;
import com.velvoria.android.common.bean.order.OrderPayResult;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.UserInfo;

import app.gototop.RefreshRepository;
import app.login.api.LoginApi;
import app.net.NetworkClient;
import app.mine.api.OrderApi;

import java.util.Map;

import retrofit2.Call;

public final class LoginRepository extends RefreshRepository {
    /**
     * The body map goes to the API unchanged; the caller supplies its keys and values.
     */
    public final Call<ResponseBody<UserInfo>> loginByPhone(Map<String, String> body) {
        return NetworkClient.getInstance().create(LoginApi.class).loginByPhone(body);
    }

    public final Call<ResponseBody<UserInfo>> loginByWeChat(Map<String, String> body) {
        return NetworkClient.getInstance().create(LoginApi.class).loginByWeChat(body);
    }

    public final Call<ResponseBody<SimpleSuccessBean>> sendCode(Map<String, String> body) {
        return NetworkClient.getInstance().create(LoginApi.class).sendCode(body);
    }

    public final Call<ResponseBody<OrderPayResult>> getOrderPayResult(String orderNo) {
        return NetworkClient.getInstance().create(OrderApi.class).getOrderPayResult(orderNo);
    }
}
