/*
 * Retrofit interface whose one GET request fetches upgrade info as a ResponseBody wrapping an
 * AboutBean.
 */
package app.api;

import com.hs.stsh.android.app.bean.AboutBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UpgradeApi {

    @GET("app/life/v1/app/getUpgradeInfo")
    public Call<ResponseBody<AboutBean>> getUpgradeInfo();

}
