/*
 * Fetches banner ads from two banner APIs and keeps a few banner flags and lists in preferences.
 * Each network request is retried through whenRetryNetwork, reduced to its banner list or first
 * item, and subscribed on the IO scheduler. The services and preferences are Lazy and are resolved
 * with get() only when a method runs. The side-banner call also stores what it fetched and clears
 * the remembered recently drawn banner.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.BannerAdApi
import app.api.BannerApi
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.GetBannerAdsParams
import kr.mellevo.protocol.server.addOrder
import kr.mellevo.protocol.server.marketing.ads.CarListBanner
import kr.mellevo.protocol.server.marketing.ads.GetCarListBannersParams
import kr.mellevo.protocol.toStringValue
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListBannerAd
import dagger.Lazy
import app.pref.AccountPreferences
import app.pref.DevicePref
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

class BannerAdsRepository(
    private val accountPref: Lazy<AccountPreferences>,
    private val devicePref: Lazy<DevicePref>,
    private val bannerAdsService: Lazy<BannerApi>,
    private val carListBannersService: Lazy<BannerAdApi>,
) {

    fun getOneWayBannerShown(): Flowable<Boolean> {
        // distinctUntilChanged drops repeated values, so subscribers see the flag only when it
        // changes. For example, false, false, true reaches them as false, true.
        return accountPref.get().isOneWayBannerAlreadyShown.flowable().distinctUntilChanged().subscribeOnIo()
    }

    fun setOneWayBannerShown(): Single<Boolean> {
        // This only ever sets the flag to true; nothing in this class resets it.
        return accountPref.get().isOneWayBannerAlreadyShown.setSingle(true).subscribeOnIo()
    }

    fun requestBannerAd(bannerType: BannerType, stationId: String? = null): Single<List<BannerAd>> {
        // A null stationId is still passed through toStringValue into the params.
        return bannerAdsService.get()
            .getBannerAds(GetBannerAdsParams(bannerType, stationId.toStringValue()))
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.bannerAds }
            .subscribeOnIo()
    }

    fun requestCarListBanners(carListId: Int): Single<List<CarListBanner>> {
        return carListBannersService.get()
            .getBannerAds(GetCarListBannersParams(carListId))
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.banners }
            .subscribeOnIo()
    }

    /** The first car list banner of the pin's zone (none for a pin that is no zone); the profile is not sent. */
    fun getCarListBannerAd(pinLocationDetail: PinLocationDetail, businessProfile: BusinessProfile?): Single<Optional<CarListBannerAd>> {
        // A pin with no zone, or with a zone id that isn't a number, returns none without calling
        // the server. For example, "12" requests list 12, while "Z1" returns none.
        val zoneId = pinLocationDetail.zoneData?.anyId?.toIntOrNull() ?: return Single.just(Optional.none())
        // An empty banner list still yields a CarListBannerAd built from null, not none.
        return requestCarListBanners(zoneId).map { CarListBannerAd(it.firstOrNull()).asOptional() }
    }

    fun requestFirstBannerAd(bannerType: BannerType, stationId: String? = null): Single<Optional<BannerAd>> {
        // Here map sits before retryWhen, so a retry resubscribes the request together with the
        // mapping.
        return bannerAdsService.get()
            .getBannerAds(GetBannerAdsParams(bannerType, stationId.toStringValue()))
            .map { it.bannerAds.firstOrNull().asOptional() }
            .retryWhen(Flowables.whenRetryNetwork())
            .subscribeOnIo()
    }

    fun requestReturnCompletionBannerAd(): Single<List<BannerAd>> = bannerAdsService.get()
        .getBannerAds(GetBannerAdsParams(BannerType.RETURN_COMPLETE))
        .retryWhen(Flowables.whenRetryNetwork())
        .map { it.bannerAds }
        .subscribeOnIo()

    /**
     * The steps run in order: the ordered list is stored first, then the recently drawn banner is
     * cleared, and only then is the list emitted. A failure in either save fails the whole Single.
     */
    fun requestSidebarBannerAdUrlsAndRemember(): Single<List<BannerAdWithOrder>> = bannerAdsService.get()
        .getBannerAds(GetBannerAdsParams(BannerType.SIDE_BANNER))
        .retryWhen(Flowables.whenRetryNetwork())
        .map { response -> response.addOrder() }
        .map { it.bannerAds.orEmpty() }
        .flatMap { list -> devicePref.get().sideBannerAds.setSingle(list).map { list } }
        .flatMap { list -> devicePref.get().recentDrawnBanner.setSingle(Optional.none()).map { list } }
        .subscribeOnIo()
}

/** The name some callers use for [BannerAdsRepository]. */
typealias BannerAdsController = BannerAdsRepository
