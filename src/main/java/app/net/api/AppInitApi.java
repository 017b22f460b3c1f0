/*
 * Declares the Retrofit call that fetches the app's init info, sending a device id as the _did
 * query parameter. DefaultImpls fills that id in when the caller leaves it out.
 */
package app.net.api;

import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.core.App;
import app.util2.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppInitApi {
	@GET("app/life/v1/app/initapp")
	Call<ResponseBody<InitInfoBean>> getInitInfo(@Query("_did") String oid);

	final class DefaultImpls {
		// Uses the device OAID for oid when bit 1 of the mask marks it as defaulted
		public static Call<ResponseBody<InitInfoBean>> getInitInfo(AppInitApi appInitApi, String oid, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInitInfo");
			} else {
				// Bit 1 set means oid was not given, so any value passed in is ignored and
				// replaced by the OAID.
				if ((mask & 1) != 0) {
					oid = DeviceUtils.fetchOaid(App.companion.getAppScheme());
					Intrinsics.checkNotNullExpressionValue(oid, "getOaid(IBaseApp.getInstance())");
				}
				return appInitApi.getInitInfo(oid);
			}
		}
	}
}
