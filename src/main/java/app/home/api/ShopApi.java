package app.home.api;

import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.ibase.bean.ResponseListBody;

import java.util.HashMap;

import q.b;
import q.p.f_2;
import q.p.s_2;

public interface ShopApi {

    /**
     * Duplicates the path and result type of HomeApi.getShopList.
     */
    @f_2("app/life/v1/shop/list")
    public abstract b<ResponseListBody<ShopListBean>> getShopList(
            @s_2 HashMap<String, Object> map
    );
}
