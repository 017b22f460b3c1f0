package com.velvoria.android.ibase.uitls

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Watches the whole process: each time the app comes to the foreground, "becameForeground" is
 * posted for the pages that check the clipboard then.
 */
class LifecyclerChecker : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        LiveEventBus.get("becameForeground", Boolean::class.java).post(true)
    }
}
