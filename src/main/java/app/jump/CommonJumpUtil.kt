/*
 * Requests converted goods or resource links from GoodsApi and opens or returns them. The two
 * public entry points launch on the main dispatcher, show the activity's loading indicator and run
 * the call through executeRequest. executeRequest wraps the result handler in
 * ActivityRequestCallback, so loading is dismissed on both data and status. When no callback is
 * given, the result handlers fall back to jumpToLink.
 */
package app.jump

import android.app.Activity
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.GoodTransBean
import com.velvoria.android.ibase.bean.ResponseBody
import app.api.GoodsApi
import app.base.BaseModel
import app.gototop.BaseGoToTopActivity
import app.net.DataCallback
import app.net.NetworkClient
import app.util2.JumpUtil
import app.util2.UrlUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

object CommonJumpUtil {

    /**
     * Delegates to BaseModel.execute and returns its result. processBy is passed through
     * unchanged.
     */
    suspend fun <T> executeRequest(activity: Activity?, call: Call<ResponseBody<T>>, processBy: String? = null, callback: DataCallback<T>? = null): T? {
        return BaseModel.execute(
            call,
            processBy,
            ActivityRequestCallback(activity, callback)
        )

    }

    /**
     * Sends a map of string values; the Obj variant below takes nullable values of any type.
     */
    fun requestGoodsTrans(map: HashMap<String, String>): Call<ResponseBody<GoodTransBean>> {
        return NetworkClient.getInstance().createService(GoodsApi::class.java)
            .requestGoodsTrans(map)
    }

    fun requestGoodsTransObj(map: HashMap<String, Any?>): Call<ResponseBody<GoodTransBean>> {
        return NetworkClient.getInstance().createService(GoodsApi::class.java)
            .requestGoodsTransObj(map)
    }

    /**
     * A null bean or null link becomes an empty string; the jump is still attempted rather than
     * skipped.
     */
    fun jumpToLink(activity: Activity?, bean: GoodTransBean?, shareType: Int) {
        val link = bean?.link ?: ""
        JumpUtil.jump(activity, link)
    }

    fun getGoodsLinkWithJump(activity: Activity?, scope: CoroutineScope?, checkBean: CheckBean, callback: ((GoodTransBean) -> Unit)?) {
        // Null goods fields become empty strings, so all six keys are always sent.
        val map = hashMapOf<String, Any?>(
            "itemId" to (checkBean.goodsBean?.itemId ?: ""),
            "itemUrl" to (checkBean.goodsBean?.itemUrl ?: ""),
            "itemType" to (checkBean.goodsBean?.itemType ?: ""),
            "shopId" to (checkBean.goodsBean?.shopId ?: ""),
            "extraParams" to (checkBean.goodsBean?.extraParams ?: ""),
            "shareType" to checkBean.shareType
        )

        // The main dispatcher lets showLoading touch the UI. With a null scope, nothing is
        // launched: no loading indicator and no request.
        scope?.launch(Dispatchers.Main) {
            if (activity is BaseGoToTopActivity<*, *>)
                activity.showLoading("加载中")
            executeRequest(activity, requestGoodsTransObj(map),null, GoodsLinkCallback(callback, activity, checkBean))
        }

    }

    fun getResourceLink(activity: Activity?, scope: CoroutineScope?, map: HashMap<String, String>, callback: ((GoodTransBean) -> Unit)? = null) {

        scope?.launch(Dispatchers.Main) {
            if (activity is BaseGoToTopActivity<*, *>)
                activity.showLoading("加载中")
            executeRequest(activity, requestGoodsTrans(map),null, ResourceLinkCallback(callback, activity))
        }

    }

    fun getLinkFromJumpUrl(activity: Activity?, scope: CoroutineScope?, checkBean: CheckBean, callback: ((GoodTransBean) -> Unit)?) {
        // The query parameters of jumpUrl become the request map, then the flow is identical to
        // getResourceLink.
        val map = UrlUtils.parseQuery(checkBean.jumpUrl)
        getResourceLink(activity, scope, map, callback)
    }

}
