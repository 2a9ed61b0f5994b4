/*
 * Gates popup ads on one stored expiry time in account preferences. getPopupAds reads that time
 * and calls the ad API only once it is past. setPopupBlockExpiry writes a new time one day ahead,
 * which holds back later fetches.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.PopupAdApi
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kr.mellevo.protocol.server.GetPopupAdsParams
import kr.mellevo.protocol.server.PopupAd
import app.pref.AccountPreferences
import retry.whenRetryNetwork
import rx.single.subscribeOnIo
import app.format.currentMillis
import app.format.isPastMillis

class PopupAdController(
    private val accountPref: dagger.Lazy<AccountPreferences>,
    private val popupAdsService: dagger.Lazy<PopupAdApi>
) {

    // Ads are only requested once the stored block expiry has passed.
    fun getPopupAds(): Single<List<PopupAd>> {
        return accountPref.get().popupAdsAfter24h.get().flatMap { popupBlockExpiry ->
            if (popupBlockExpiry.isPastMillis()) {
                // Network failures are retried before the ad list is taken from the response.
                popupAdsService.get().getPopupAds(GetPopupAdsParams())
                    .retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
                    .map { it.popupAds }
                    .subscribeOnIo()
            } else {
                Single.just(emptyList())
            }
        }
    }

    // Blocks popup ads for one day from now.
    fun setPopupBlockExpiry(): Single<Long> {
        // For example, a call at millis T stores T + 86,400,000, and getPopupAds returns an empty
        // list until that time is past.
        return accountPref.get().popupAdsAfter24h.setSingle(Long.currentMillis() + TimeUnit.DAYS.toMillis(1))
    }
}
