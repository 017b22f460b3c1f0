/*
 * Retrofit endpoint for the shop list alone, with the same path, query map and response type as
 * the shop list call in HomeApi.
 */
package app.home.api;

import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ShopApi {

    @GET("app/life/v1/shop/list")
    public abstract Call<ResponseListBody<ShopListBean>> getShopList(
            @QueryMap HashMap<String, Object> map
    );
}
