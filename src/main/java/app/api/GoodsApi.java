package app.api;

import com.velvoria.android.common.bean.GoodTransBean;
import com.velvoria.android.ibase.bean.AuthStatusBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Account and goods-link requests: log out, cancel the account, platform authorisation status,
 * converted goods or resource links.
 */
public interface GoodsApi {
    @GET("app/life/v1/user/logout")
    Call<ResponseNoResult> logout();

    @GET("app/life/v1/user/cancelUser")
    Call<ResponseNoResult> exitLogin();

    @GET("app/life/v1/auth/pddAuth")
    Call<ResponseBody<AuthStatusBean>> pddAuth();

    @GET("app/life/v1/auth/taoBaoAuth")
    Call<ResponseBody<AuthStatusBean>> taoBaoAuth();

    @GET("app/life/v1/goods/trans")
    Call<ResponseBody<GoodTransBean>> requestGoodsTrans(@QueryMap HashMap<String, String> map);

    @GET("app/life/v1/goods/trans")
    Call<ResponseBody<GoodTransBean>> requestGoodsTransObj(@QueryMap HashMap<String, Object> map);
}
