package app.service;

import com.velvoria.android.common.bean.GoodItem;
import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.common.bean.ParseQRCodeBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.Map;

import app.core.App;
import app.util2.DeviceUtils;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Requests shared by many screens: init info, clipboard goods search, QR code parsing.
 */
public interface CommonService {
	@GET("app/life/v1/app/initapp")
	Call<ResponseBody<InitInfoBean>> getInitInfo(@Query("_did") String oid);

	/** getInitInfo with the device OAID. */
	default Call<ResponseBody<InitInfoBean>> getInitInfo() {
		return DefaultImpls.getInitInfo$default(this, null, 1, null);
	}

	@GET("app/life/v1/goods/search")
	Call<ResponseBody<GoodItem>> searchGoods(@Query("goodsId") String goodsId, @Query("shopType") String shopType);

	@GET("app/life/v1/common/parseQRCode")
	Call<ResponseBody<ParseQRCodeBean>> parseQRCode(@QueryMap Map<String, String> map);

	@GET("app/life/v1/common/jiSuFanOpen")
	Call<ResponseBody<JiSuFanOpenBean>> getJiSuFanOpenInfo();

	final class DefaultImpls {
		// Uses the device OAID for oid when bit 1 of the mask marks it as defaulted
		public static Call<ResponseBody<InitInfoBean>> getInitInfo$default(CommonService service, String oid, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInitInfo");
			}
			if ((mask & 1) != 0) {
				oid = DeviceUtils.fetchOaid(App.getInstance());
			}
			return service.getInitInfo(oid);
		}
	}
}
