/*
 * Hands out home-screen requests: each method fetches the NetworkClient singleton, asks it for a
 * HomeApi service and returns that method's Call without running it, so callers choose when to
 * execute or enqueue it.
 */
package app.home.repository;

import com.hs.stsh.android.home.entity.HomeBean;
import com.hs.stsh.android.home.entity.HomeCategorize;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;

import app.gototop.RefreshRepository;
import app.home.api.HomeApi;
import app.net.NetworkClient;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 首页Repository
 *
 */
public final class HomeRepository extends RefreshRepository {

    /**
     * The query map is forwarded unchanged; its entries become the request's query parameters.
     */
    public final Call<ResponseBody<HomeBean>> getMaterial(HashMap<String, Object> map) {
        return (NetworkClient.getInstance()
                        .createService(HomeApi.class)
        ).getMaterial(map);
    }

    public final Call<ResponseListBody<ShopListBean>> getShopList(HashMap<String, Object> map) {
        return (NetworkClient.getInstance()
                        .createService(HomeApi.class)
        ).getShopList(map);
    }

    /**
     * Takes no parameters, so the request is the same on every call.
     */
    public final Call<ResponseBody<ResourceBean>> getPayBillMaterial() {
        return (NetworkClient.getInstance()
                .createService(HomeApi.class)
        ).getPayBillMaterial();
    }

    public final Call<ResponseBody<HomeCategorize>> getCategoryList() {
        return (NetworkClient.getInstance()
                .createService(HomeApi.class)
        ).getCategoryList();
    }
}
