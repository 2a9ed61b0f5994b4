/*
 * Builds tracker payloads for app events and hands them to an EventDispatcher. Constructing a
 * tracker subscribes to the app lifecycle: on the first foreground it sends AppInstall unless the
 * stored install flag is set, sends AppLaunch, and starts an install referrer lookup until one is
 * recorded as checked. track waits for the advertising ID callback, fills site, SDK, device and
 * referrer fields, and sends the result; the purchase methods parse billing data into events that
 * go through the same track path.
 */
package com.kakao.ad.cache

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.kakao.ad.billing.InAppPurchaseParser
import com.kakao.ad.common.json.AppInstall
import com.kakao.ad.common.json.AppLaunch
import com.kakao.ad.common.json.Device
import com.kakao.ad.common.json.Event
import com.kakao.ad.common.json.InAppPurchase
import com.kakao.ad.common.json.Page
import com.kakao.ad.common.json.Sdk
import com.kakao.ad.common.json.Site
import com.kakao.ad.common.json.Tracker
import com.kakao.ad.core.AppContext
import com.kakao.ad.core.NetworkUtil
import com.kakao.ad.core.PrefStore

class KakaoAdTracker(private val trackId: String) {

    private val context: Context
        get() = AppContext.context

    private val appIdentifier: String = AppContext.packageName

    private val appVersion: String = AppContext.versionName?.takeIf { it.isNotBlank() } ?: "UNKNOWN"

    private val dispatcher = EventDispatcher()

    /**
     * Flags are stored as the string "Y" when true and null when false, and read back as true only
     * when the stored value equals "Y".
     */
    companion object TrackerPrefs {
        private const val KEY_INSTALLED = "kakao-ad-tracker-installed"

        private const val KEY_INSTALL_REFERRER_CHECKED =
            "kakao-ad-tracker-install-referrer-checked"

        private const val KEY_INSTALL_REFERRER = "kakao-ad-tracker-install-referrer"

        var isInstalled: Boolean
            get() = PrefStore.getString(KEY_INSTALLED, null) == "Y"
            set(value) = PrefStore.putString(KEY_INSTALLED, if (value) "Y" else null)

        var isInstallReferrerChecked: Boolean
            get() = PrefStore.getString(KEY_INSTALL_REFERRER_CHECKED, null) == "Y"
            set(value) = PrefStore.putString(
                KEY_INSTALL_REFERRER_CHECKED,
                if (value) "Y" else null
            )

        var installReferrer: String?
            get() = PrefStore.getString(KEY_INSTALL_REFERRER, null)
            set(value) = PrefStore.putString(KEY_INSTALL_REFERRER, value)
    }

    init {
        AppContext.observeAppLifecycle { observer, appInForeground ->
            if (appInForeground) {
                // Unsubscribing on the first foreground callback makes the install, launch and
                // referrer logic run once per tracker instance.
                observer.unsubscribe()

                if (!TrackerPrefs.isInstalled) {
                    // The flag is written before AppInstall is sent, so a tracker built later does
                    // not send it again.
                    TrackerPrefs.isInstalled = true
                    forwardEvent(AppInstall())
                }

                forwardEvent(AppLaunch())

                if (!TrackerPrefs.isInstallReferrerChecked) {
                    // The checked flag is set only inside the callback, so if the fetcher never
                    // calls back the lookup is tried again at the next tracker's first foreground.
                    InstallReferrerFetcher.fetchReferrer { referrer ->
                        TrackerPrefs.installReferrer = referrer
                        TrackerPrefs.isInstallReferrerChecked = true
                    }
                }
            }
        }
    }

    private fun forwardEvent(event: Event) = track(event)

    fun track(event: Event) {
        AdIdFetcher.fetch(context) { adId, dnt ->
            val tracker = Tracker().apply tracker@{
                this.track_id = trackId
                this.site = Site().apply {
                    this.identifier = appIdentifier
                    this.app_version = appVersion
                }
                this.sdk = Sdk().apply {
                    this.type = "AA"
                    this.version = "0.3.10"
                }
                this.device = Device().apply {
                    // With dnt set the ad ID is cleared whatever adId holds; otherwise a null adId
                    // is replaced by the constant below.
                    if (dnt) {
                        this@tracker.ad_id = null
                        this.dnt = "Y"
                    } else {
                        this@tracker.ad_id = adId ?: "00000000-0000-0000-0000-000000000000"
                        this.dnt = "N"
                    }
                    this.carrier = NetworkUtil.networkOperator.let { networkOperator ->
                        if (networkOperator.isNullOrBlank()) "UNKNOWN" else networkOperator
                    }
                    this.network = NetworkUtil.networkType.let { networkType ->
                        when {
                            networkType == null -> "OFFLINE"
                            networkType == ConnectivityManager.TYPE_WIFI -> "WIFI"
                            // TYPE_MOBILE is labelled "3G" whatever the mobile generation, and any
                            // other non-null type becomes "UNKNOWN".
                            networkType == ConnectivityManager.TYPE_MOBILE -> "3G"
                            else -> "UNKNOWN"
                        }
                    }
                }
                // The event code is the event's simple class name, so an AppLaunch event is sent
                // as "AppLaunch" and renaming an Event subclass changes what is sent.
                this.event_code = event::class.java.simpleName
                this.params = event

                // The referrer is read from preferences when the payload is built, so events built
                // before the referrer callback has stored it carry no page.
                val installReferrer = TrackerPrefs.installReferrer
                if (!installReferrer.isNullOrBlank()) {
                    page = Page().apply {
                        ref_url = installReferrer
                    }
                }
            }

            dispatcher.send(tracker)
        }
    }

    fun trackPurchaseIntent(resultData: Intent) {
        InAppPurchaseParser.parse(context, resultData, ::forwardEvent)
    }

    fun trackPurchaseReceipt(resultData: String) {
        InAppPurchaseParser.parse(context, resultData, ::forwardEvent)
    }
}
