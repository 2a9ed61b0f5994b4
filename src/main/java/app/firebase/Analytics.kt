/*
 * Gives the app one stateless entry point to the Firebase singletons: options, the FCM token, the
 * realtime database, remote config, analytics and crashlytics. Every method reaches the Firebase
 * Kotlin extension properties directly and holds nothing itself, so the calls need no particular
 * order. Only the FCM token is asynchronous; it is returned as a Single built from
 * FcmTokenSubscriber and subscribed on the IO scheduler.
 */
package app.firebase

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.database
import com.google.firebase.options
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import db.FcmTokenSubscriber
import io.reactivex.Single
import rx.single.subscribeOnIo

object Analytics {
    fun getApiKey(): String {
        return Firebase.options.apiKey
    }

    fun getFcmToken(): Single<String> {
        return Single.create(FcmTokenSubscriber(23)).subscribeOnIo()
    }

    fun getRealtimeDb(path: String): DatabaseReference {
        return Firebase.database.getReference(path)
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    fun logEvent(
        eventLiteral: String,
        bundle: Bundle?
    ) {
        Firebase.analytics.logEvent(eventLiteral, bundle)
    }

    fun logException(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }

    fun setCrashlyticsEnable(enable: Boolean) {
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(enable)
    }

    /**
     * The same id goes to both Analytics and Crashlytics, so events and crash reports carry one
     * user id.
     */
    fun setUserId(userId: String) {
        Firebase.analytics.setUserId(userId)
        Firebase.crashlytics.setUserId(userId)
    }

    fun setUserProperty(
        name: String,
        value: String?
    ) {
        Firebase.analytics.setUserProperty(name, value)
    }
}
