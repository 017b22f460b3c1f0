package app.api;

import com.velvoria.android.common.bean.GoodTransBean;
import com.velvoria.android.ibase.bean.AuthStatusBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Account actions of the signed-in user and goods / resource link conversion.
 */
public interface GoodsApi {

    // 退出登录
    @POST("app/life/v1/user/logout")
    Call<ResponseNoResult> logout();

    // 注销账号（AccountCancelRepository）
    @POST("app/life/v1/user/cancelUser")
    Call<ResponseNoResult> exitLogin();

    @GET("app/life/v1/user/taoBaoAuth")
    Call<ResponseBody<AuthStatusBean>> taoBaoAuth();

    @GET("app/life/v1/user/pddAuth")
    Call<ResponseBody<AuthStatusBean>> pddAuth();

    /**
     * Each map is sent as given: goods fields (itemId, itemUrl, itemType, shopId, extraParams,
     * shareType) or the query of a jump URL. Both forms go to the same path.
     */
    @GET("app/life/v1/goods/transLink")
    Call<ResponseBody<GoodTransBean>> requestGoodsTrans(@QueryMap Map<String, String> map);

    @GET("app/life/v1/goods/transLink")
    Call<ResponseBody<GoodTransBean>> requestGoodsTransObj(@QueryMap Map<String, Object> map);
}
