/*
 * Process-wide holder of the application context and lifecycle observer. Both must be assigned
 * before any other member runs, as SdkInitializer.initialize does, or lateinit access throws. The
 * helpers query the package manager for metadata, version, permissions and receiver info. The
 * metadata, version and receiver helpers return null on any exception. Lifecycle subscriptions are
 * forwarded to the stored observer.
 */
package com.kakao.ad.core

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.kakao.ad.cache.AppLifecycleObserver
import com.kakao.ad.cache.LifecycleSubscription

@SuppressLint("StaticFieldLeak")
object AppContext {

    lateinit var context: Context

    lateinit var appLifecycleObserver: AppLifecycleObserver

    fun getPackageName(): String = context.packageName

    fun getMetaData(): Bundle? {
        return try {
            // Uses the metadata already present on applicationInfo first, and asks the package
            // manager with GET_META_DATA only when that is null.
            context.applicationInfo.metaData ?: context.packageManager
                .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)?.metaData
        } catch (e: Exception) {
            null
        }
    }

    fun getVersionName(): String? {
        return try {
            context.packageManager.getPackageInfo(getPackageName(), 0)?.versionName
        } catch (e: Exception) {
            null
        }
    }

    fun hasPermission(permission: String): Boolean {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("SameParameterValue")
    fun getReceiverInfo2(receiverName: String, flags: Int): ActivityInfo? {
        return try {
            context.packageManager.getReceiverInfo(ComponentName(getPackageName(), receiverName), flags)
        } catch (e: Exception) {
            null
        }
    }

    fun observeAppLifecycle(onNext: (subscription: LifecycleSubscription, foreground: Boolean) -> Unit): LifecycleSubscription {
        return appLifecycleObserver.subscribe(onNext)
    }
}
