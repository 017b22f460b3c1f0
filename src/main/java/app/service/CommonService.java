package app.service;

import com.velvoria.android.common.bean.GoodItem;
import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.common.bean.ParseQRCodeBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.Map;

import app.net.api.AppInitApi;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Requests shared by many screens: init info (AppInitApi), clipboard goods search, QR code parsing.
 */
public interface CommonService extends AppInitApi {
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
		public static Call<ResponseBody<InitInfoBean>> getInitInfo$default(CommonService service, String oid, int mask, Object marker) {
			return AppInitApi.DefaultImpls.getInitInfo(service, oid, mask, marker);
		}
	}
}
