/*
 * Reads connectivity and telephony state through system services, checking permissions first. A
 * missing permission or any service exception yields null instead of failing. The network-state
 * permission is checked once and cached for the process, while the phone-state permission is
 * checked on every call. Wi-Fi subscriptions go to one lazily created observer.
 */
package com.kakao.ad.core

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.kakao.ad.cache.LifecycleSubscription
import com.kakao.ad.cache.WifiStateObserver

object NetworkUtil {

    val isStateAccessible: Boolean by lazy {
        AppContext.hasPermission("android.permission.ACCESS_NETWORK_STATE")
    }

    val wifiStateObserver: WifiStateObserver by lazy {
        WifiStateObserver()
    }

    fun getActiveNetworkInfo2(): NetworkInfo? {
        return if (isStateAccessible) {
            try {
                (AppContext.context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns the ConnectivityManager type constant only for a connected network. It returns null
     * when the network is disconnected, inaccessible or absent.
     */
    fun getActiveNetworkType() = getActiveNetworkInfo2()?.takeIf { it.isConnected }?.type

    fun getNetworkOperator2(): String? {
        return if (hasPhoneStatePermission()) {
            try {
                (AppContext.context.getSystemService("phone") as TelephonyManager).networkOperator
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    fun hasPhoneStatePermission(): Boolean {
        return AppContext.hasPermission("android.permission.READ_PHONE_STATE")
    }

    fun isWifiConnected(): Boolean {
        // A null type from a missing or disconnected network compares unequal to TYPE_WIFI, giving
        // false.
        return getActiveNetworkInfo2()?.takeIf { it.isConnected }?.type == ConnectivityManager.TYPE_WIFI
    }

    fun observeWifiState(onNext: (subscription: LifecycleSubscription, enabled: Boolean) -> Unit): LifecycleSubscription {
        return wifiStateObserver.subscribe(onNext)
    }
}
