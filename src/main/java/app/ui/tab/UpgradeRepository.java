/*
 * Creates an UpgradeApi service from NetworkClient and returns the upgrade info Call without
 * running it; the caller must execute or enqueue it, and only once.
 */
package app.ui.tab;

import com.hs.stsh.android.app.bean.AboutBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.api.UpgradeApi;
import app.net.NetworkClient;
import app.gototop.RefreshRepository;

import retrofit2.Call;

/**
 * 获取升级信息
 */
public final class UpgradeRepository extends RefreshRepository {

    public final Call<ResponseBody<AboutBean>> fetchUpgradeInfo() {
        UpgradeApi service = NetworkClient.getInstance().createService(UpgradeApi.class);
        return service.getUpgradeInfo();
    }

}
