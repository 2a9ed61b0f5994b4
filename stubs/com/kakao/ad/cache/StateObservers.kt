// Stand-in for Kakao Ad tracker (com.kakao.ad:tracker), not served on Maven Central: the app-lifecycle and network observers this app's tracker code calls.
package com.kakao.ad.cache

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

class LifecycleSubscription internal constructor(
    private val owner: StateObserver,
    internal val onNext: (LifecycleSubscription, Boolean) -> Unit
) {
    fun unsubscribe() = owner.remove(this)
}

/** Hands a boolean state to its subscribers: the current one on subscribe, then every change. */
abstract class StateObserver {
    private val subscriptions = CopyOnWriteArrayList<LifecycleSubscription>()

    protected abstract val state: Boolean

    fun subscribe(onNext: (LifecycleSubscription, Boolean) -> Unit): LifecycleSubscription =
        LifecycleSubscription(this, onNext).also {
            subscriptions += it
            if (subscriptions.size == 1) onFirstSubscriber()
            it.onNext(it, state)
        }

    internal fun remove(subscription: LifecycleSubscription) {
        if (subscriptions.remove(subscription) && subscriptions.isEmpty()) onLastSubscriberGone()
    }

    protected fun emit() {
        val value = state
        for (s in subscriptions) s.onNext(s, value)
    }

    protected open fun onFirstSubscriber() {}

    protected open fun onLastSubscriberGone() {}
}

/** True while at least one activity of the app is started. */
class AppLifecycleObserver private constructor(application: Application) : StateObserver() {
    private var started = 0

    override val state get() = started > 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) emit()
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) emit()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        @Volatile
        private var instance: AppLifecycleObserver? = null

        /** The application this observer watches; [WifiStateObserver] uses it too. */
        internal lateinit var application: Application

        fun getInstance(context: Context): AppLifecycleObserver = instance ?: synchronized(this) {
            application = context.applicationContext as Application
            instance ?: AppLifecycleObserver(application).also { instance = it }
        }
    }
}

/**
 * True while the active network is Wi-Fi; follows connectivity broadcasts while subscribed. Uses the
 * application given to [AppLifecycleObserver.getInstance].
 */
class WifiStateObserver : StateObserver() {
    private val context get() = AppLifecycleObserver.application

    override val state: Boolean
        get() = runCatching { // SecurityException without ACCESS_NETWORK_STATE
            val manager = context.getSystemService(ConnectivityManager::class.java)
            manager?.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }.getOrDefault(false)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = emit()
    }

    @Suppress("DEPRECATION")
    override fun onFirstSubscriber() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onLastSubscriberGone() {
        context.unregisterReceiver(receiver)
    }
}
