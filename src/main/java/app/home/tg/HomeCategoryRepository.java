/*
 * Supplies the home category list request on top of RefreshRepository.
 */
package app.home.tg;

import com.hs.stsh.android.home.entity.HomeCategorize;
import com.velvoria.android.ibase.bean.ResponseBody;

import app.gototop.RefreshRepository;
import app.home.api.HomeApi;
import app.net.NetworkClient;

import retrofit2.Call;

public final class HomeCategoryRepository extends RefreshRepository {
    /**
     * Returns the Retrofit Call unexecuted, so the caller decides whether to execute or enqueue
     * it.
     */
    public final Call<ResponseBody<HomeCategorize>> fetchHomeCategories() {
        return NetworkClient.getInstance().create(HomeApi.class).getCategoryList();
    }
}
