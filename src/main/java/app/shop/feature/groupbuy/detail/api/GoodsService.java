/*
 * Declares Retrofit GET endpoints for group-buy package details, shop details, order package
 * details and a shop's package list. Each method returns an unexecuted Call whose body is wrapped
 * in ResponseBody. Coordinates are sent as string query parameters. DefaultImpls fills in the
 * package-list source and status when the caller's mask asks for defaults.
 */
package app.shop.feature.groupbuy.detail.api;

import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.bean.GroupOrderDetailBean;
import com.hs.stsh.android.detail.bean.ShopPackageBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoodsService {

    @GET("app/life/v1/groupbuy/shopPackageDetail")
    Call<ResponseBody<GroupGoodsBean>> getShopPackageDetail(@Query("id") String goodsId,
                                                         @Query("lng") String longitude,
                                                         @Query("lat") String latitude);

    @GET("app/life/v1/shop/detail")
    Call<ResponseBody<GroupGoodsBean>> getShopDetail(@Query("id") String productId,
                                                  @Query("lng") String longitude,
                                                  @Query("lat") String latitude);

    @GET("app/life/v1/groupbuy/orderPackageDetail")
    Call<ResponseBody<GroupOrderDetailBean>> getOrderPackageDetail(@Query("id") String orderNo);

    /**
     * Each argument becomes a query parameter; Retrofit leaves out any parameter whose value is
     * null.
     */
    @GET("app/life/v1/groupbuy/packageList")
    Call<ResponseBody<ShopPackageBean>> getPackageList(@Query("shopId") String shopId,
                                                    @Query("source") String source,
                                                    @Query("status") String status);

    final class DefaultImpls {
        // default arguments: source = "shop", status = "1"
        public static Call<ResponseBody<ShopPackageBean>> getPackageList$default(GoodsService service, String shopId, String source, String status,
                                               int mask, Object handler) {
            // A non-null handler is rejected with an exception before any call is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPackageList");
            }
            // Mask bit 2 selects the source default and bit 4 the status default. ShopRepository
            // passes 6, so both defaults apply and the given source and status are ignored.
            return service.getPackageList(shopId, (mask & 2) != 0 ? "shop" : source, (mask & 4) != 0 ? "1" : status);
        }
    }

}
