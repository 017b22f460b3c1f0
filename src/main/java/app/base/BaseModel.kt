/*
 * Runs Retrofit calls synchronously on the IO dispatcher and turns each response into data or a
 * status, based on an application code in the body where 10000 means success. Every execute
 * variant takes the same path: run the call, log its URL, hand the body's demotion settings to
 * CacheManager, then keep the data or the server message depending on the code. Failures other
 * than cancellation are caught and given a network message. Back on the caller's context,
 * non-success codes go to reportError, which filters them through shouldReport, and the result
 * goes to a callback or a toast.
 */
package app.base

import app.net.CacheManager
import app.net.DataCallback
import app.util2.AliLogManager
import app.util2.LogClientType
import app.util2.LogUtil
import app.util2.ToastUtils
import com.alibaba.fastjson.JSON
import com.velvoria.android.ibase.bean.ApiErrorBean
import com.velvoria.android.ibase.bean.ResponseBody
import com.velvoria.android.ibase.bean.ResponseListBody
import com.velvoria.android.ibase.bean.ResponseNoResult
import com.velvoria.android.ibase.bean.ResultBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * model基类
 *
 * */
public open class BaseModel {
    var loading = false

    /**
     * Returns the body data only when the code is 10000, and passes that same value to onData even
     * if it is null. Any other code yields null and an onStatus(msg, code) call.
     */
    suspend fun <T> execute(
        call: Call<ResponseBody<T>>?, tag: String?, callback: DataCallback<T>
    ): T? {
        var data: T? = null
        // 40001 stays in place whenever no body is read, so every such path counts as a failure.
        // With a null call, rsp is null and the else branch runs: msg becomes the server message,
        // error stays empty, and 40001 is reported.
        var code = 40001
        var msg: String? = ""
        var error = ""
        try {
            // The blocking execute() runs on the IO dispatcher. The callback calls below run after
            // this block, on the caller's context.
            withContext(Dispatchers.IO) {
                val rsp = call?.execute()
                LogUtil.logWarn("BaseModel_url", rsp?.raw()?.request?.url?.toString() ?: "")
                if (rsp?.isSuccessful == true) {
                    // A successful HTTP response with a null body leaves code at 40001 and msg as
                    // "", so the callback gets onStatus("", 40001).
                    if (rsp.body() != null) {
                        val result = rsp.body()!!
                        // Without demotion data this passes time -1 and cache false.
                        CacheManager.INSTANCE.applyCacheConfig(result.demotion?.time ?: -1, result.demotion?.cache == 1)
                        code = result.code
                        when (result.code) {
                            10000 -> data = result.data
                            else -> msg = result.msg
                        }
                    }
                } else {
                    msg = "服务器开小差了"
                    // The HTTP error body is kept only as report text; the user sees the fixed
                    // message above.
                    error = rsp?.errorBody()?.string() ?: ""
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of being treated
            // and reported as a network failure.
            if (e is CancellationException) throw e
            LogUtil.logWarn("BaseModel", e.message ?: "")
            msg = "网络不太顺畅，请稍等～"
            error = e.stackTraceToString()
        }
        if (code != 10000) {
            callback.onStatus(msg, code)
            reportError(call, code, error)
        } else {
            callback.onData(data)
        }
        return data
    }

    /**
     * Returns the code itself, not data: 10000 on success, the server code on a business error, or
     * 40001 when no body was read. There is no callback; failures are shown as a toast.
     */
    suspend fun executeNoResult(call: Call<ResponseNoResult>?, tag: String?): Int {
        var data: Int? = null
        var code = 40001
        var msg: String? = ""
        var error = ""
        try {
            withContext(Dispatchers.IO) {
                val rsp = call?.execute()
                LogUtil.logWarn("BaseModel_url", rsp?.raw()?.request?.url?.toString() ?: "")
                if (rsp?.isSuccessful == true) {
                    if (rsp.body() != null) {
                        val result = rsp.body()!!
                        CacheManager.INSTANCE.applyCacheConfig(result.demotion?.time ?: -1, result.demotion?.cache == 1)
                        code = result.code
                        when (result.code) {
                            10000 -> data = 10000
                            else -> msg = result.msg
                        }
                    }
                } else {
                    msg = "服务器开小差了"
                    error = rsp?.errorBody()?.string() ?: ""
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LogUtil.logWarn("BaseModel", e.message ?: "")
            msg = "网络不太顺畅，请稍等～"
            error = e.stackTraceToString()
        }
        if (code != 10000) {
            // A null server message shows an empty toast.
            ToastUtils.makeToast(msg ?: "")
            reportError(call, code, error)
        }
        return code
    }

    /**
     * Same flow as execute, but for list responses whose data is a ResultBean.
     */
    suspend fun <T> executeList(call: Call<ResponseListBody<T>>?, tag: String?, callback: DataCallback<ResultBean<T>>): ResultBean<T>? {
        var data: ResultBean<T>? = null
        var code = 40001
        var msg: String? = ""
        var error = ""
        try {
            withContext(Dispatchers.IO) {
                val rsp = call?.execute()
                LogUtil.logWarn("BaseModel_url", rsp?.raw()?.request?.url?.toString() ?: "")
                if (rsp?.isSuccessful == true) {
                    if (rsp.body() != null) {
                        val result = rsp.body()!!
                        CacheManager.INSTANCE.applyCacheConfig(result.demotion?.time ?: -1, result.demotion?.cache == 1)
                        code = result.code
                        when (result.code) {
                            10000 -> data = result.data
                            else -> msg = result.msg
                        }
                    }
                } else {
                    msg = "服务器开小差了"
                    error = rsp?.errorBody()?.string() ?: ""
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Logs e.toString(), which includes the exception class, unlike the other variants
            // that log only the message.
            LogUtil.logWarn("BaseModel", e.toString())
            msg = "网络不太顺畅，请稍等～"
            error = e.stackTraceToString()
        }
        if (code != 10000) {
            callback.onStatus(msg, code)
            reportError(call, code, error)
        } else {
            callback.onData(data)
        }
        return data
    }

    companion object {
        /**
         * Failures with these codes skip reporting; the callback or toast still happens.
         */
        fun shouldReport(code: Int): Boolean = when (code) {
            10002, 40012, 40098, 40099 -> false
            else -> true
        }

        /**
         * Callback-free variant usable without an instance. With the default null callback, the
         * caller sees only the return value and the report.
         */
        suspend fun <T> execute(
            call: Call<ResponseBody<T>>?, tag: String? = null, callback: DataCallback<T>? = null
        ): T? {
            var data: T? = null
            var code = 40001
            var msg: String? = ""
            var error = ""
            try {
                withContext(Dispatchers.IO) {
                    val rsp = call?.execute()
                    LogUtil.logWarn("BaseModel_url", rsp?.raw()?.request?.url?.toString() ?: "")
                    if (rsp?.isSuccessful == true) {
                        if (rsp.body() != null) {
                            val result = rsp.body()!!
                            CacheManager.INSTANCE.applyCacheConfig(result.demotion?.time ?: -1, result.demotion?.cache == 1)
                            code = result.code
                            when (result.code) {
                                10000 -> data = result.data
                                else -> msg = result.msg
                            }
                        }
                    } else {
                        msg = "服务器开小差了"
                        error = rsp?.errorBody()?.string() ?: ""
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                LogUtil.logWarn("BaseModel", e.message ?: "")
                msg = "网络不太顺畅，请稍等～"
                error = e.stackTraceToString()
            }
            if (code != 10000) {
                callback?.onStatus(msg, code)
                reportError(call, code, error)
            } else {
                callback?.onData(data)
            }
            return data
        }

        fun reportError(
            call: Call<*>?, code: Int, errorMsg: String
        ) {
            if (!shouldReport(code)) {
                return
            }
            val apiErrorBean = ApiErrorBean()
            // The URL comes from the call's request, not the response. A null call leaves the URL
            // and path fields null.
            val url = call?.request()?.url?.toUrl()
            apiErrorBean.network_resp_code = code.toString()
            apiErrorBean.network_load_failed_url = url?.toString()
            apiErrorBean.network_load_failed_response = errorMsg
            apiErrorBean.network_load_failed_path = url?.path
            // The bean is serialized with fastjson and sent under the API-error log client type.
            AliLogManager.instance.sendLog(
                JSON.toJSONString(apiErrorBean), LogClientType.CLIENT_API_ERROR
            )
        }
    }

}
