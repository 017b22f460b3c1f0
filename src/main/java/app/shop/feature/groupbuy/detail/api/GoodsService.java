package app.shop.feature.groupbuy.detail.api;

import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.bean.GroupOrderDetailBean;
import com.hs.stsh.android.detail.bean.ShopPackageBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import q.b;
import q.p.f_2;
import q.p.r_2;

public interface GoodsService {

    @f_2("app/life/v1/groupbuy/shopPackageDetail")
    b<ResponseBody<GroupGoodsBean>> getShopPackageDetail(@r_2("id") String goodsId,
                                                         @r_2("lng") String longitude,
                                                         @r_2("lat") String latitude);

    @f_2("app/life/v1/shop/detail")
    b<ResponseBody<GroupGoodsBean>> getShopDetail(@r_2("id") String productId,
                                                  @r_2("lng") String longitude,
                                                  @r_2("lat") String latitude);

    @f_2("app/life/v1/groupbuy/orderPackageDetail")
    b<ResponseBody<GroupOrderDetailBean>> getOrderPackageDetail(@r_2("id") String orderNo);

    @f_2("app/life/v1/groupbuy/packageList")
    b<ResponseBody<ShopPackageBean>> getPackageList(@r_2("shopId") String shopId,
                                                    @r_2("source") String source,
                                                    @r_2("status") String status);

    /**
     * Each mask bit marks a parameter left at its default: 0x2 gives source "shop" and 0x4 gives
     * status "1". For example, mask 6 calls getPackageList(shopId, "shop", "1") and ignores the
     * source and status passed in.
     */
    final class DefaultImpls {
        // default arguments: source = "shop", status = "1"
        public static b getPackageList$default(GoodsService service, String shopId, String source, String status,
                                               int mask, Object handler) {
            // A non-null handler always throws, so callers must pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPackageList");
            }
            return service.getPackageList(shopId, (mask & 2) != 0 ? "shop" : source, (mask & 4) != 0 ? "1" : status);
        }
    }

}
