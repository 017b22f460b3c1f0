/*
 * Shows, as an ongoing notification, which activity and which visible fragments are on screen each
 * time an activity resumes. init stores the Application, creates the notification channel and
 * registers PageNameCallbacks, so nothing happens until it is called with enable true. On each
 * resume, showCurrentPageName gathers every fragment of an AppCompatActivity depth-first, keeps
 * those that pass the visibility rules, and joins their class names into one line. Every post uses
 * the same notification id, so each resume replaces the previous text.
 */
package app.jump

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.R

/**
 * 用于显示当前页面名称的类
 */
object PageNameHelper {

    /**
     * Only init assigns this, and only when enable is true. postNotification and the channel setup
     * read it, and they run only after that assignment.
     */
    lateinit var application: Application
    /**
     * Used as both the channel id and its user-visible name.
     */
    private const val CHANNEL_ID_DEBUG = "显示当前页面名称"

    /**
     * 打开显示当前页面名称的能力
     * 需要先调用这个方法后才能看到效果
     */
    fun init(application: Application, enable: Boolean) {
        // When disabled, no channel is created and no callbacks are registered, so application
        // stays uninitialized.
        if (!enable) return
        this.application = application
        createNotificationChannel2()
        val callback = PageNameCallbacks()
        application.registerActivityLifecycleCallbacks(callback)
    }

    class PageNameCallbacks : Application.ActivityLifecycleCallbacks {


        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Only resume is handled. The notification therefore shows the last activity to
            // resume, and it is not cleared when that activity pauses or is destroyed.
            showCurrentPageName(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * 显示当前页面名称
     */
    private fun showCurrentPageName(activity: Activity?) {
        val stringBuilder = StringBuilder()
        val fragmentList = arrayListOf<Fragment>()
        // For other activity types no fragments are collected, so only the class name appears.
        if (activity is AppCompatActivity) {
            for (fragment in activity.supportFragmentManager.fragments) {
                collectFragments(fragment, fragmentList)
            }
        }
        for (fragment in fragmentList) {
            // A nested fragment is listed only if both it and its direct parent are visible. A
            // top-level fragment only needs to be visible itself. Fragments above the direct
            // parent are not checked.
            if (fragment.parentFragment != null && isFragmentVisible(fragment.parentFragment)
                && isFragmentVisible(fragment)
                || fragment.parentFragment == null && isFragmentVisible(fragment)
            ) {
                appendFragmentPath(fragment, fragmentList, stringBuilder)
            }
        }
        // With no visible fragments the content is empty, and only the title names the activity.
        postNotification("当前:${activity?.javaClass?.simpleName} ", stringBuilder.toString())
    }

    private fun appendFragmentPath(
        fragment: Fragment, fragmentList: ArrayList<Fragment>, stringBuilder: StringBuilder
    ) {
        // A ViewPager page is listed only if the fragment whose view holds the pager is visible.
        // When no fragment holds the pager, the page itself must be visible. For example, a
        // visible page inside a hidden host fragment is skipped.
        if (fragment.view?.parent is ViewPager) {
            val viewPager = fragment.view!!.parent as ViewPager
            val pagerFragment = findFragmentWithViewId(viewPager.id, fragmentList)
            if (pagerFragment != null && isFragmentVisible(pagerFragment)
                || pagerFragment == null && isFragmentVisible(fragment)
            ) {
                stringBuilder.append("-->" + getFragmentName(fragment) + "  ")
            }
        } else {
            stringBuilder.append("-->" + getFragmentName(fragment) + "  ")
        }
    }

    /**
     * Returns the first fragment in list order whose view tree contains vId. collectFragments adds
     * parents before children, so an outer fragment wins over a nested one that also contains the
     * pager.
     */
    private fun findFragmentWithViewId(vId: Int, fragmentList: ArrayList<Fragment>): Fragment? {
        for (fragment in fragmentList) {
            val f = fragment.view?.findViewById<View>(vId)
            if (f != null) {
                return fragment
            }
        }
        return null
    }

    /**
     * Pre-order walk: each fragment is added before its children, so along each branch the list
     * runs from outermost to innermost.
     */
    private fun collectFragments(fragment: Fragment?, fragmentList: ArrayList<Fragment>) {
        if (fragment == null) return
        fragmentList.add(fragment)
        for (childFragment in fragment.childFragmentManager.fragments) {
            collectFragments(childFragment, fragmentList)
        }
    }


    /**
     * 弹出一个常驻notification
     */
    private fun postNotification(title: String, content: String) {
        val notification =
            NotificationCompat.Builder(application, CHANNEL_ID_DEBUG).apply {
                setContentTitle(title)
                setContentText(content)
                // The notification is ongoing and not auto-cancelled, so it stays until the next
                // post with the same id replaces it.
                setAutoCancel(false)
                setOngoing(true)
                setSound(null)
                setSound(null, AudioManager.STREAM_NOTIFICATION)
                setVibrate(null)
                setSmallIcon(R.drawable.app_logo)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
            }.build()
        NotificationManagerCompat.from(application).notify(20210420, notification)
    }

    private fun getFragmentName(fragment: Fragment?): String? {
        return fragment?.javaClass?.simpleName
    }

    private fun createNotificationChannel2() {
        // Notification channels exist only from API 26 (O). On older versions the notification is
        // posted without a channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel =
            NotificationChannel(
                CHANNEL_ID_DEBUG, CHANNEL_ID_DEBUG, NotificationManager.IMPORTANCE_DEFAULT
            )
        // The channel is silent, so the update on every resume makes no sound.
        channel.setSound(null, null)
        val notificationManager =
            application.getSystemService(Activity.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun isFragmentVisible(fragment: Fragment?): Boolean {
        // A fragment counts as visible only when its view's parent is a VISIBLE ViewGroup, the
        // fragment is not hidden, and its userVisibleHint is true. A null fragment or a view
        // without a ViewGroup parent gives false.
        val isViewVisible = fragment?.view?.parent is ViewGroup && (fragment.view?.parent as ViewGroup).visibility == View.VISIBLE
        val isParentFragmentVisible =
            !(fragment?.isHidden ?: true) && (fragment?.userVisibleHint ?: false) && isViewVisible
        return fragment != null && isParentFragmentVisible
    }
}
