/*
 * Keeps the login session (user id and token) and the server's init info in one process-wide
 * object, backed by MKV storage under fixed keys. Reads check memory first and fall back to
 * storage, while writes update both. login and logout post LiveEventBus events so other screens
 * can react. The remaining getters derive their answers from the init info, and isBindCode fetches
 * it from the server when the local copy holds no user details.
 */
package app.account

import app.base.BaseModel
import app.event.keys.LoginEventKeys
import app.event.keys.PageEventKeys
import app.net.NetworkClient
import app.service.CommonService as BaseService
import app.util2.MkvUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.ibase.bean.InitInfoBean

/**
 * 账户工具类
 */
object AccountUtils {
    /** The object itself, under the name its callers use. */
    @JvmField val instance = this

    /**
     * 判断是否屏蔽当前功能
     */
    fun isFeatureDisabled(): Boolean = false

    // 内存缓存，避免频繁从 MKV 序列化/反序列化
    private var cachedInitInfo: InitInfoBean? = null

    /**
     * 获取 InitInfo（核心初始化信息）
     * 使用内存缓存，避免重复序列化/反序列化
     */
    fun getInitInfo(): InitInfoBean? {
        // The stored copy is not written back into cachedInitInfo, so every call reads and
        // deserializes from MKV again until setInitInfo has run once.
        return cachedInitInfo ?: MkvUtil.getParcelable("init_info", InitInfoBean::class.java)
    }

    /**
     * 设置并缓存 InitInfo 到内存和本地
     */
    fun setInitInfo(initInfoBean: InitInfoBean) {
        cachedInitInfo = initInfoBean
        // This is the same key that getInitInfo and isDouke fall back to.
        MkvUtil.putParcelable("init_info", initInfoBean)
    }

    /**
     * 从服务器获取初始化信息
     */
    suspend fun httpGetInitInfo(): InitInfoBean? {
        val apiService = NetworkClient.getInstance().getService(BaseService::class.java)
        val result = BaseModel.execute(apiService.getInitInfo())
        // A failed or null fetch leaves the previous info in place and returns null.
        result?.let { setInitInfo(it) }
        return result
    }

    var userId = ""
        get() {
            // An empty value counts as "not loaded". After logout the getter therefore re-reads
            // storage on every access, and logout clears storage as well.
            if (field.isEmpty()) {
                field = MkvUtil.getString("login_userId", "")
            }
            return field
        }

    var token = ""
        get() {
            if (field.isEmpty()) {
                // The token loads lazily in the same way as userId, from its own storage key.
                field = MkvUtil.getString("login_token", "")
            }
            return field
        }

    fun login(userId: String, sign: String, callback: (() -> Unit)? = null) {
        MkvUtil.putString("login_userId", userId)
        MkvUtil.putString("login_token", sign)
        this.userId = userId
        this.token = sign
        // Storage and fields are set before this post, so listeners that read userId or token see
        // the new values.
        LiveEventBus.get(LoginEventKeys.loginSuccessKey, Boolean::class.java).post(true)
        callback?.invoke()
    }

    /** login, under the names its callers use. */
    fun loginBySign(userId: String, sign: String, callback: (() -> Unit)? = null) = login(userId, sign, callback)

    /**
     * This still posts loginSuccessKey, only without a callback.
     */
    fun saveSession(userId: String, sign: String) = login(userId, sign)

    fun logout(callback: (() -> Unit)? = null) {
        // runCatching swallows any exception. If a step fails, the later steps, including the
        // events and the callback, are skipped silently.
        runCatching {
            this.userId = ""
            this.token = ""
            MkvUtil.putString("login_userId", "")
            MkvUtil.putString("login_token", "")
            // An empty bean rather than null, so cachedInitInfo stays non-null and getInitInfo and
            // isDouke stop falling back to MKV.
            setInitInfo(InitInfoBean())
            LiveEventBus.get(LoginEventKeys.quitLoginKey, Boolean::class.java).post(true)
            LiveEventBus.get(PageEventKeys.personRecommendStatusKey, Int::class.java).post(0)
            //重置个性化开关状态
            MkvUtil.putBoolean("PersonalizeIsOpen", false)
            callback?.invoke()
        }
    }

    /**
     * 判断是否绑定邀请码
     * 本地信息有效时直接使用，否则请求服务器
     */
    suspend fun isBindCode(): Boolean {
        // 先尝试从本地缓存获取
        val initInfo = getInitInfo()
        val userInfo = initInfo?.userInfo
        // 如果缓存的用户信息有效，直接使用
        if (userInfo != null && (userInfo.lmmCode != null || userInfo.avatar != null ||
                    userInfo.name != null || userInfo.phone != null || userInfo.identity != null ||
                    userInfo.identityIcon != null || userInfo.sign != null)
        ) {
            // Any one of the seven fields being non-null skips the network. For example, a cached
            // name with a null lmmCode returns false without a request.
            return userInfo.lmmCode?.isNotBlank() == true
        }
        val newInitInfo = httpGetInitInfo()
        // A failed fetch gives an empty string here, so it reports false.
        val lmmCode = newInitInfo?.userInfo?.lmmCode ?: ""
        return lmmCode.isNotBlank()
    }

    /**
     * 配置变化监听回调
     */
    fun onKeyChanged(key: String) {
    }

    /**
     * 从本地存储恢复登录状态
     */
    fun restoreSession() {
        // This overwrites the in-memory values with whatever is stored, even if that is empty.
        userId = MkvUtil.getString("login_userId", "")
        token = MkvUtil.getString("login_token", "")
    }

    /**
     * 获取 H5 额外参数
     */
    fun getH5Extra(): String {
        // This returns an empty string when the init info, its serviceConfig or h5Extra is
        // missing.
        return getInitInfo()?.serviceConfig?.h5Extra ?: ""
    }

    /**
     * 判断是否绑定微信
     */
    fun isBindWechat(): Boolean {
        // A missing user info or a null flag both count as not bound.
        return getInitInfo()?.userInfo?.isBindWechat == true
    }

    /**
     * 判断是否是抖客账号
     */
    @JvmStatic
    fun isDouke(): Boolean? {
        // 先尝试从内存缓存获取
        val cached = cachedInitInfo
        // This reads the field directly instead of calling getInitInfo, with the same fallback
        // order. The result is never null despite the Boolean? type.
        if (cached != null) {
            return cached.isDouke ?: false
        }
        
        // 内存缓存无效，从 MKV 读取
        val initInfo = MkvUtil.getParcelable("init_info", InitInfoBean::class.java)
        return initInfo?.isDouke ?: false
    }

    /**
     * 判断是否已登录，判断 token 非空
     */
    fun hasToken(): Boolean = token.isNotEmpty()

    /**
     * 判断是否弹出是否允许闲享获取授权
     */
    fun isXianxiangAuthPop(): Boolean = getInitInfo()?.switch?.xianxiangAuthPop == true

}
