package app.home.api;

import com.hs.stsh.android.home.entity.HomeBean;
import com.hs.stsh.android.home.entity.HomeCategorize;
import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

import q.b;
import q.p.f_2;
import q.p.s_2;

/**
 * Each map is sent as given. Keys and values are not checked here.
 */
public interface HomeApi {

    @f_2("app/life/v1/index/material")
    public abstract b<ResponseBody<HomeBean>> getMaterial(
            @s_2 HashMap<String, Object> map
    );

    /**
     * Same path and result type as ShopApi.getShopList; keep the two in step if either changes.
     */
    @f_2("app/life/v1/shop/list")
    public abstract b<ResponseListBody<ShopListBean>> getShopList(
            @s_2 HashMap<String, Object> map
    );

    @f_2("app/life/v1/index/payBillMaterial")
    public abstract b<ResponseBody<ResourceBean>> getPayBillMaterial();

    @f_2("app/life/v1/index/categoryList")
    public abstract b<ResponseBody<HomeCategorize>> getCategoryList();
}
