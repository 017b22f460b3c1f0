/*
 * Retrofit endpoints for the home screen: page material, a shop list, pay-bill material and
 * categories. Each method returns an unexecuted Call, so no request goes out until the caller runs
 * it.
 */
package app.home.api;

import com.hs.stsh.android.home.entity.HomeBean;
import com.hs.stsh.android.home.entity.HomeCategorize;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface HomeApi {

    /**
     * Every map entry becomes one query parameter, so the caller's keys decide what the request
     * filters on.
     */
    @GET("app/life/v1/index/material")
    public abstract Call<ResponseBody<HomeBean>> getMaterial(
            @QueryMap HashMap<String, Object> map
    );

    @GET("app/life/v1/shop/list")
    public abstract Call<ResponseListBody<ShopListBean>> getShopList(
            @QueryMap HashMap<String, Object> map
    );

    @GET("app/life/v1/index/payBillMaterial")
    public abstract Call<ResponseBody<ResourceBean>> getPayBillMaterial();

    @GET("app/life/v1/index/categoryList")
    public abstract Call<ResponseBody<HomeCategorize>> getCategoryList();
}
