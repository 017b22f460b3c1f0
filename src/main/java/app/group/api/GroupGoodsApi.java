/*
 * Builds an unexecuted Retrofit call for group goods detail, passing all three strings straight to
 * the goods service from the shared network client.
 */
package app.group.api;

import app.gototop.RefreshRepository;
import app.net.NetworkClient;
import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import app.shop.feature.groupbuy.detail.api.GoodsService;

public final class GroupGoodsApi extends RefreshRepository {
    public final Call<ResponseBody<GroupGoodsBean>> fetchGroupGoods(String id, String value, String extra) {
        // Only id is null-checked and throws at once; value and extra may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        return NetworkClient.getInstance().createService(GoodsService.class).getShopDetail(id, value, extra);
    }
}
