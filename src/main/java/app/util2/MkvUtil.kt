/*
 * Wraps the default MMKV store in a singleton of typed get and put calls, keeping objects as Gson
 * JSON strings and Parcelables through MMKV's own encoding. Getters written with mmkv!! throw if
 * the store is null. Setters, remove, getParcelable and getBooleanSync use ?. and do nothing or
 * fall back instead. The store is fetched once, when the object initializes, so MMKV has to be
 * initialized before this object is first touched.
 */
package app.util2

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MkvUtil {
    /** The object itself, under the names its Java callers use. */
    @JvmField val instance = this
    @JvmField val Companion = this

    /**
     * The setter is private, so other code can read the store but only this object could reassign
     * it.
     */
    var mmkv:MMKV? = MMKV.defaultMMKV()
        private set

    fun getInt(key:String, defValue:Int):Int {
        return mmkv!!.decodeInt(key, defValue)
    }

    fun getLong(key:String, defValue:Long):Long {
        return mmkv!!.decodeLong(key, defValue)
    }

    /**
     * Reads the JSON written by putObject. A missing key yields the empty default and returns
     * null, and a parse failure is printed and also returns null.
     */
    fun <T> getObject(key: String, tClass:Class<T>): T? {
        try {
            val s = getString(key, "")
            if (s!!.isNotEmpty()) {
                return Gson().fromJson(s, tClass)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Suspends the caller while the read runs on the IO dispatcher, then resumes with the value.
     */
    suspend fun getBooleanSync(key: String, defValue: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            // 确保在 IO 线程中执行同步阻塞调用
            mmkv?.decodeBool(key, defValue) ?: false
        }
    }

    fun getString(key:String, defValue:String):String {
        // The second !! throws if decodeString returns null.
        return mmkv!!.decodeString(key, defValue)!!
    }

    fun remove(key: String) {
        mmkv?.remove(key)
    }

    fun putParcelable(key:String, value: Parcelable) {
        mmkv?.encode(key, value)
    }

    /**
     * 保存对象 json
     */
    fun putObject(key:String, obj:Any) {
        mmkv?.encode(key, Gson().toJson(obj))
    }

    fun getBoolean(key:String, defValue:Boolean):Boolean {
        return mmkv!!.decodeBool(key, defValue)
    }

    /**
     * A decoding exception is printed and gives null, as does a null store.
     */
    fun <T: Parcelable> getParcelable(key:String, tClass:Class<T>): T?{
        var result:T? = null
        try {
            result = mmkv?.decodeParcelable(key, tClass)
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun putLong(key:String, value:Long) {
        mmkv?.encode(key, value)
    }

    fun putString(key:String, value:String) {
        mmkv?.encode(key, value)
    }

    fun putBoolean(key:String, value:Boolean) {
        mmkv?.encode(key, value)
    }

    /**
     * Returns before the write happens, so a read made right after may still see the old value.
     */
    fun putBooleanAsync(key:String, value:Boolean) {
        GlobalScope.launch (Dispatchers.IO) {
            mmkv?.encode(key, value)
        }
    }
}
