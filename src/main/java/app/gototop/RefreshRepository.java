/*
 * Builds Retrofit calls on the shared CommonService for goods search, QR code parsing, init info
 * and the JiSuFan open info. Each method gets the service from NetworkClient's singleton and
 * returns the Call without running it, so the caller decides when to execute or enqueue it.
 */
package app.gototop;

import com.velvoria.android.common.bean.GoodItem;
import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.common.bean.ParseQRCodeBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.base.BaseModel;
import app.net.NetworkClient;
import app.service.CommonService;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public class RefreshRepository extends BaseModel {
    /**
     * The bit with value 2 in mask means shopType was left out, and it becomes an empty string.
     * For example, mask 2 calls resolveSearch(goodsId, ""), while mask 0 keeps the given shopType.
     * A non-null handler is refused with an exception.
     */
    public static Call resolveSearch$default(RefreshRepository repository, String goodsId, String shopType, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolveSearch");
        } else {
            if ((mask & 2) != 0) {
                shopType = "";
            }

            return repository.resolveSearch(goodsId, shopType);
        }
    }

    public final Call<ResponseBody<GoodItem>> resolveSearch(String goodsId, String shopType) {
        Call<ResponseBody<GoodItem>> call   = NetworkClient.getInstance().getService(CommonService.class).searchGoods(goodsId, shopType);
        return call;
    }

    public final Call<ResponseBody<ParseQRCodeBean>> parseQRCode(HashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // The HashMap is passed on as a raw Map, and the result is cast back to Call.
        Object getInstance = NetworkClient.getInstance().getService(CommonService.class).parseQRCode((Map) map);
        return (Call)getInstance;
    }

    public final Call<ResponseBody<InitInfoBean>> getInitInfo() {
        Object service = NetworkClient.getInstance().getService(CommonService.class);
        Intrinsics.checkNotNullExpressionValue(service, "getInstance().getService…ommonService::class.java)");
        // Uses the same mask form as resolveSearch$default: mask 1 marks the first argument,
        // passed as null, as left out.
        Call call = CommonService.DefaultImpls.getInitInfo$default((CommonService)service, null, 1, null);
        return call;
    }

    public final Call<ResponseBody<JiSuFanOpenBean>> getJiSuFanOpen() {
        Call<ResponseBody<JiSuFanOpenBean>> call = NetworkClient.getInstance().getService(CommonService.class).getJiSuFanOpenInfo();
        return call;
    }
}
