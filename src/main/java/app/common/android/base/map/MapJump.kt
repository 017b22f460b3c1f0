package app.common.android.base.map

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util2.ToastUtils

/** Route to a place (GCJ-02 latitude/longitude, name) in a map app: AMap, or Baidu Map as the alternate. */
object MapJump {

    fun startMapNavigation(context: Context, lat: Double, lng: Double, title: String) {
        open(context, "com.autonavi.minimap",
            "amapuri://route/plan/?sourceApplication=${context.packageName}&dlat=$lat&dlon=$lng&dname=${Uri.encode(title)}&dev=0&t=0")
    }

    fun startAlternateMapNavigation(context: Context, lat: Double, lng: Double, title: String) {
        open(context, "com.baidu.BaiduMap",
            "baidumap://map/direction?destination=${Uri.encode("latlng:$lat,$lng|name:$title")}&coord_type=gcj02&mode=driving&src=${context.packageName}")
    }

    private fun open(context: Context, mapPackage: String, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(mapPackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.makeToast("未安装该地图应用")
        }
    }
}
