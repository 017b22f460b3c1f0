/*
 * Holds sign-out check data. Each helper maps a nullable number to a passed or failed label.
 */
package com.hs.stsh.android.mine.bean

data class SignOutInfo(
    val justCancelStatus: Int?,
    val remainMoney: Double?,
    val remainPackageCode: Int?
){
    /**
     * A null, zero or negative remainMoney counts as passed, while a value such as 0.01 gives the
     * failed label.
     */
    fun getMoneyStatusText(): String {
        return  if(remainMoney!=null&&remainMoney>0){
             "未通过"
        }else{
            "通过"
        }
    }

    /**
     * Only a remainPackageCode above 0 fails; null or 0 passes.
     */
    fun getTGStatusText(): String {
        return  if(remainPackageCode!=null&&remainPackageCode>0){
            "未通过"
        }else{
            "通过"
        }
    }
}
