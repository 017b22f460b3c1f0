/*
 * Builds network calls for shop package data through the shared NetworkClient's GoodsService. Each
 * method returns an unexecuted Call that the caller must enqueue or execute.
 */
package shop.detail.repository;

import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.bean.ShopPackageBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.gototop.RefreshRepository;
import app.net.NetworkClient;
import app.shop.feature.groupbuy.detail.api.GoodsService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class ShopRepository extends RefreshRepository {

    public final Call<ResponseBody<ShopPackageBean>> getPackageList(String shopId) {
        // A null shopId throws here before any request is built.
        Intrinsics.checkNotNullParameter(shopId, "shopId");
        GoodsService goodsService = NetworkClient.getInstance().getService(GoodsService.class);
        Intrinsics.checkNotNullExpressionValue(goodsService, "getInstance().getService(GoodsService::class.java)");
        // Mask 6 sets bits 2 and 4, so the default source and status apply and only shopId varies.
        return GoodsService.DefaultImpls.getPackageList$default(goodsService, shopId, null, null, 6, null);
    }

    public final Call<ResponseBody<GroupGoodsBean>> getGroupGoodsDetail(String id, String longitude,
                                                                     String latitude) {
        // Only id is checked; longitude and latitude may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        return NetworkClient.getInstance().getService(GoodsService.class)
                .getShopPackageDetail(id, longitude, latitude);
    }

}
