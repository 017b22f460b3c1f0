/*
 * Builds the shop list request from caller-supplied query values, with RefreshRepository as its
 * base.
 */
package app.shop.list;

import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.ibase.bean.ResponseListBody;

import app.gototop.RefreshRepository;
import app.home.api.ShopApi;
import app.net.NetworkClient;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class ShopListRepository extends RefreshRepository {
    /**
     * A null map fails at checkNotNullParameter. Otherwise the map goes to getShopList unchanged
     * and the Call is returned unexecuted.
     */
    public final Call<ResponseListBody<ShopListBean>> fetchShopList(final HashMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return NetworkClient.getInstance().create(ShopApi.class).getShopList(map);
    }
}
