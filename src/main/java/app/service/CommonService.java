package app.service;

import com.velvoria.android.common.bean.GoodItem;
import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.common.bean.ParseQRCodeBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.core.App;
import app.util2.DeviceUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Calls shared by several screens: init info, clipboard search, QR parsing and the fast-rebate
 * dialog.
 */
public interface CommonService {

    @GET("app/life/v1/app/initapp")
    Call<ResponseBody<InitInfoBean>> getInitInfo(@Query("_did") String oid);

    /**
     * The no-argument form Kotlin callers use: the device OAID goes as _did.
     */
    default Call<ResponseBody<InitInfoBean>> getInitInfo() {
        return DefaultImpls.getInitInfo$default(this, null, 1, null);
    }

    /**
     * goodsId carries the text to resolve (e.g. clipboard content); shopType may be empty.
     */
    @GET("app/life/v1/goods/search")
    Call<ResponseBody<GoodItem>> searchGoods(@Query("goodsId") String goodsId,
                                             @Query("shopType") String shopType);

    /**
     * The map holds the scanned text under "content".
     */
    @GET("app/life/v1/app/parseQRCode")
    Call<ResponseBody<ParseQRCodeBean>> parseQRCode(@QueryMap Map<String, String> map);

    @GET("app/life/v1/app/getJiSuFanOpenInfo")
    Call<ResponseBody<JiSuFanOpenBean>> getJiSuFanOpenInfo();

    final class DefaultImpls {
        // Uses the device OAID for oid when bit 1 of the mask marks it as defaulted
        public static Call<ResponseBody<InitInfoBean>> getInitInfo$default(CommonService service, String oid,
                                                                          int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInitInfo");
            }
            if ((mask & 1) != 0) {
                oid = DeviceUtils.fetchOaid(App.companion.getAppScheme());
                Intrinsics.checkNotNullExpressionValue(oid, "getOaid(IBaseApp.getInstance())");
            }
            return service.getInitInfo(oid);
        }
    }
}
