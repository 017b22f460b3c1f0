package app.jump

import android.app.Activity
import app.util2.JumpUtil

/**
 * Opens the login page when an action needs a signed-in user.
 */
class LoginNavigator {
    companion object {
        /** The companion itself, under the name some Java callers use. */
        @JvmField
        val companion = this

        @JvmStatic
        fun launch(activity: Activity?) {
            if (activity != null) {
                JumpUtil.navigate(activity, "/login/phone", null as android.os.Bundle?)
            } else {
                JumpUtil.navigate("/login/phone")
            }
        }
    }
}
