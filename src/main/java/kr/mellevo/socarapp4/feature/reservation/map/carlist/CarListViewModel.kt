/*
 * Turns a car-list request into the rows of a recycler list and keeps a car-list banner ad up to
 * date. requestCarList clears the shared state and stores the new request. It then asks for car
 * class sections one rental option at a time, and merges each answer into a shared map only while
 * that request is still current. items combines the current request with that map to build
 * headers, car entries, a loading row, an empty row or a tail. onCreate reloads the banner
 * whenever its inputs change, the click handlers read the current state once and send signals, and
 * the log methods post analytics events.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import kr.mellevo.socarapp4.feature.reservation.map.ErrorFunctionsModule

import ui.recycler.Item
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import jz.AppComponent
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import javax.inject.Provider
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.needToAdjustTime
import kr.mellevo.protocol.toCarRentalOptions
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassSection
import kr.mellevo.protocol.server.CarClassSectionHeader
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetCarClassSectionsParams
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.marketing.ads.CarListBanner
import kr.mellevo.socarapp4.common.analytics.AnalyticsConstant
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BannerAdsController
import kr.mellevo.socarapp4.common.controller.PassportController
import kr.mellevo.socarapp4.common.controller.ReservationController
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.firstOrNone
import rx.single.flatFilter
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.device2.ContextSupplier
import app.uri.emptyString

class CarListViewModel : BaseViewModel() {

    object CarListExceptionSignal : BaseViewModel.Signal
    data class CarListBannerSignal(val banner: CarListBanner, val zoneId: String) : BaseViewModel.Signal
    data class CarDetailSignal(val carClassId: String) : BaseViewModel.Signal
    data class LocationDetailSignal(val zoneId: String) : BaseViewModel.Signal
    data class SectionHeaderSignal(val url: String) : BaseViewModel.Signal

    /**
     * Row kinds emitted by items: only the first rental option still awaiting its section becomes
     * a Loading row, and the placeholder stands in when the request has no usable zone data.
     */
    sealed class ItemHolder : Item {
        data class SectionHeader(
            val rentalOption: CarRentalOption,
            val header: CarClassSectionHeader,
            val isSubSection: Boolean
        ) : ItemHolder()
        data class Entry(
            val carClass: CarClass,
            val interval: Interval?,
            val isFirstInSection: Boolean
        ) : ItemHolder()

        object PlaceholderItem : ItemHolder()
        object EmptyItem : ItemHolder()
        data class Tail(val filterApplied: Boolean) : ItemHolder()
        /**
         * items fills hasHeader with whether the option is DELIVERY, and isSubSection with whether
         * it is not the first option.
         */
        data class Loading(val hasHeader: Boolean, val isSubSection: Boolean) : ItemHolder()
    }

    @field:Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @field:Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @field:Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @field:Inject
    lateinit var reservationController: ReservationController

    @field:Inject
    lateinit var passportController: PassportController

    @field:Inject
    lateinit var bannerAdsController: BannerAdsController

    @field:Inject
    lateinit var accountPref: Provider<AccountPreferences>

    /**
     * Holds the current request; late section answers are compared against it to decide whether
     * they still apply.
     */
    val carListRequest = StateRelay.create<Optional<CarListRequest>>(Optional.none())
    /**
     * Sections received so far for the current request, keyed by rental option; each call to
     * requestCarList empties it.
     */
    private val carClassSectionMap = StateRelay.create<Map<CarRentalOption, CarClassSection>>(emptyMap())
    val selectedCorpBusinessProfile = StateRelay.create<Optional<BusinessProfile>>(Optional.none())
    @FieldOnly val carListBannerAd = StateRelay.create<Optional<CarListBannerAd>>(Optional.none())

    /**
     * Subscription of the running section fetch; it is disposed when a newer request replaces it.
     */
    private var serviceTypesOfStart: Disposable? = null

    /**
     * Each read builds a new combined stream, so subscribers do not share one pipeline.
     */
    val items: Flowable<List<ItemHolder>> get() =
        Flowables.combineLatest(carListRequest.flowable(), carClassSectionMap.flowable())
            .map { (requestOption, sectionMap) ->
                val request = requestOption.getOrNull()
                // With no request, or a request whose zone data or service types are null, the
                // whole list is a single PlaceholderItem.
                val options = request?.pinLocationDetail?.zoneData?.serviceTypes?.toCarRentalOptions()
                    ?: return@map listOf<ItemHolder>(ItemHolder.PlaceholderItem)
                // Set once a Loading row is emitted; it suppresses later sections and the tail.
                var isLoadingPlaced = false
                // Once a section is still loading, the sections after it are left out.
                val list: List<ItemHolder?> = options.flatMapIndexed { index, option ->
                    val isDelivery = option == CarRentalOption.DELIVERY
                    // Every option after the first is treated as a subsection.
                    val isSub = index > 0
                    val section = sectionMap[option]

                    when {
                        isLoadingPlaced -> emptyList<ItemHolder?>()
                        // Example: options [A, B, C] with only A in the map give A's header and
                        // entries, then Loading for B; C adds nothing.
                        section == null -> listOf<ItemHolder?>(ItemHolder.Loading(isDelivery, isSub))
                            .also { isLoadingPlaced = true }
                        else ->
                            listOf<ItemHolder?>(section.header?.let { ItemHolder.SectionHeader(option, it, isSub) }) +
                                section.carClasses.withIndex().map { (carIndex, carClass) ->
                                    ItemHolder.Entry(
                                        carClass = carClass,
                                        interval = request.interval,
                                        isFirstInSection = carIndex == 0
                                    )
                                }
                    }
                }

                // EmptyItem appears only when no non-null row exists, for example when every
                // section came back with no header and no cars, or when there are no options; a
                // pending Loading row counts as non-null.
                val emptyItem = ItemHolder.EmptyItem.takeIf { list.firstOrNull { it != null } == null }
                // The tail is added only when the list is neither empty nor still loading;
                // filterApplied is true when the request carries filter ids.
                val tail = ItemHolder.Tail(request.filterIds.isNotEmpty())
                    .takeIf { emptyItem == null && !isLoadingPlaced }
                (emptySequence<ItemHolder?>() + list + emptyItem + tail).filterNotNull().toList()
            }

    val pinLocationDetail: Flowable<Optional<PinLocationDetail>> get() =
        carListRequest.flowable().map { option -> option.map { it.pinLocationDetail } }

    override fun onCreate() {
        super.onCreate()
        // The subscription and passport values only trigger a reload and are ignored. The banner
        // is fetched for the latest pin location and business profile, and switchMapSingle drops a
        // fetch still running when a newer input arrives.
        Flowables.combineLatest(
            selectedCorpBusinessProfile.flowable(),
            accountPref.get().mellevoPassSubscription.flowable().distinctUntilChanged(),
            passportController.currentSubscriptionState().distinctUntilChanged(),
            carListRequest.flowable().distinctUntilChanged().map { option -> option.map { it.pinLocationDetail } }
        ) { businessProfile, _, _, pinLocationDetail ->
            pinLocationDetail.map { it to businessProfile.getOrNull() }
        }
            .switchMapSingle { option ->
                if (option.isDefined) {
                    val (pinLocationDetail, businessProfile) = option.getOrThrow()
                    bannerAdsController.getCarListBannerAd(pinLocationDetail, businessProfile)
                } else {
                    // With no pin location, an empty banner is emitted so the relay is cleared.
                    Single.just(Optional.none())
                }
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext { Flowable.empty() }
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError) { carListBannerAd.onNext(it) }
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The @Inject fields are set here, so they must not be touched before injection runs.
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun onClickCarDetail(carClassId: String) {
        sendSignal(CarDetailSignal(carClassId))
    }

    fun requestCarList(request: CarListRequest?) {
        // Both steps run under the same lock as addCarClassSection, so a section cannot be written
        // between clearing the map and swapping in the new request.
        synchronized(this) {
            carClassSectionMap.onNext(emptyMap())
            carListRequest.onNext(request.asOptional())
        }
        // Stops fetching sections for the previous request before a new fetch may start.
        serviceTypesOfStart?.dispose()
        serviceTypesOfStart = null

        if (request != null) {
            // Missing service types yield an empty stream, so nothing is fetched and items shows
            // the placeholder.
            val serviceTypes = request.pinLocationDetail.zoneData?.serviceTypes ?: emptyList()
            // A failed request sends CarListExceptionSignal and is passed to the API and dialog
            // error handlers. This ends the stream, so later options for this request are not
            // fetched.
            serviceTypesOfStart = Flowable.fromIterable(serviceTypes.toCarRentalOptions())
                // concatMapMaybe keeps the section requests sequential
                .concatMapMaybe { option ->
                    reservationController.getCarClassSections(
                        GetCarClassSectionsParams(
                            request.interval,
                            RentalLocation(
                                AddressType.ZONE,
                                emptyString(),
                                RentalLocation.Data.ZoneId(request.zoneId)
                            ),
                            listOf(option),
                            null,
                            request.filterIds
                        )
                    ).map {
                        // The option is kept with the answer so the subscriber knows which map key
                        // to fill.
                        option to it.sections
                    }.filterIfRequest {
                        // Every item is matched against the request captured for this fetch.
                        request
                    }
                }
                .subscribeOnIo()
                .onBackpressureBuffer()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = (ErrorHandler.fromOnError { sendSignal(CarListExceptionSignal) } +
                        api2ErrorFunctions + dialogErrorFunctions).onError
                ) { (option, sections) ->
                    request.addCarClassSection(option, sections.firstOrNull() ?: CarClassSection())
                }
        } else {
            // The map was already cleared at the start of this method; here it is emptied once
            // more for a null request.
            carClassSectionMap.onNext(emptyMap())
        }
    }

    // Drops results that belong to a request which has since been replaced.
    private fun <T : Any> Single<T>.filterIfRequest(request: (T) -> CarListRequest): Maybe<T> =
        zipWith(carListRequest.first())
            .filter { (item, currentRequest) -> request(item) == currentRequest.getOrNull() }
            .map { it.first }

    /**
     * The request is checked again under the lock, because it may have been replaced after
     * filterIfRequest let the answer through. A section-less answer is stored as an empty
     * CarClassSection.
     */
    private fun CarListRequest.addCarClassSection(option: CarRentalOption, section: CarClassSection) =
        synchronized(this@CarListViewModel) {
            if (this == carListRequest.first().blockingGet().getOrNull()) {
                val sections = carClassSectionMap.first().blockingGet()
                // Map plus adds the option, or replaces an existing entry with the same key.
                carClassSectionMap.onNext(sections + (option to section))
            }
        }

    /**
     * Despite the name, this emits true when at least one of pin location, sections or banner
     * holds data, and false only when all three are empty.
     */
    fun isDataEmpty(): Single<Boolean> =
        Singles.zip(
            pinLocationDetail.firstOrNone().map { it.isEmpty },
            carClassSectionMap.first().map { it.isEmpty() },
            carListBannerAd.first().map { it.isEmpty },
        ).map { (pinLocationDetailEmpty, sectionsEmpty, bannerEmpty) ->
            !(pinLocationDetailEmpty && sectionsEmpty && bannerEmpty)
        }.subscribeOnIo()

    /**
     * Reads the zone id from the current pin location once, then sends LocationDetailSignal if the
     * isDataEmpty check lets it pass.
     */
    fun onClickLocationDetail() {
        pinLocationDetail
            .firstOrNone()
            .map { option -> option.map { it.zoneData?.anyId } }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatFilter { isDataEmpty() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}) {
                sendSignal(LocationDetailSignal(it))
            }
    }

    /**
     * Proceeds only when both a zone id and a banner ad are present; otherwise nothing is sent.
     */
    fun onClickBannerContent() {
        Singles.zip(
            pinLocationDetail.firstOrNone().map { option -> option.map { it.zoneData?.anyId } },
            carListBannerAd.first().map { option ->
                option.map { it.bannerAd }
            }
        )
            .filter { (zoneIdContent, bannerAd) ->
                zoneIdContent.isDefined && bannerAd.isDefined
            }
            .map { (zoneIdContent, bannerAd) ->
                zoneIdContent.getOrThrow() to bannerAd.getOrThrow()
            }
            .flatFilter { isDataEmpty() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}) { (zoneId, carBannerAd) ->
                logClickCarListBanner(carBannerAd.id, zoneId)
                // The click is logged before the signal is sent, using the same zone id and
                // banner.
                sendSignal(CarListBannerSignal(carBannerAd, zoneId))
            }
    }

    /**
     * Logs a view of the zone car list, with the given gid as the category.
     */
    fun logViewCarList(gid: String?) {
        AnalyticsEvent.View(
            contentType = "car_list",
            contentSubType = "zone",
            eventCategory = gid
        ).logAnalytics()
    }

    /**
     * Logs a tap on the back-to-map button shown on the empty car list.
     */
    fun logClickBackToMapButton() {
        AnalyticsEvent.Click(
            contentType = "none_car_list",
            eventName = "back_to_map_button"
        ).logAnalytics()
    }

    /**
     * Logs a tap on a car, with its id, name, rental option and zone.
     */
    fun logClickCarAtCarList(carClass: CarClass, zoneId: String) {
        AnalyticsEvent.Click(
            contentType = "car_list",
            contentSubType = "zone",
            contentId = carClass.id,
            eventName = "car_item",
            eventAttributes = carClass.rentalOption.toString(),
            eventAction = carClass.run {
                // need_adjust takes priority over availability. For example, a car that both needs
                // a time adjustment and is available is logged as need_adjust.
                if (carClass.needToAdjustTime()) "need_adjust" else if (carClass.available) "enable" else "disable"
            },
            eventType = carClass.name,
            eventCategory = zoneId
        ).logAnalytics()
    }

    fun logClickCarDetailAtCarList() {
        AnalyticsEvent.Click(
            contentType = "car_list",
            eventName = "car_guide"
        ).logAnalytics()
    }

    fun logClickLocationAtCarList(url: String) {
        AnalyticsEvent.Click(
            contentType = "car_list",
            contentSubType = "zone",
            eventName = "zone_guide",
            linkUrl = url
        ).logAnalytics()
    }

    fun logTagNameInCarList(items: Collection<ItemHolder>, tagName: String) {
        // Counts only Entry rows whose car class carries the given tag. For example, three entries
        // with two tagged give the event name "2".
        val value = items.filterIsInstance<ItemHolder.Entry>().map { it.carClass }.count { it.tagNames.contains(tagName) }

        val identity = AnalyticsConstant.LogIdentity.VIEW_CARLIST_ONEWAY_BADGE_COUNT
        AnalyticsEvent.View(
            logId = identity.logId,
            logVersion = identity.logVersion,
            contentType = "car_list",
            eventName = value.toString()
        ).logAnalytics()
    }

    fun logClickCarListHelpIcon(nullableValue: String?) {
        AnalyticsEvent.Click(
            contentType = "car_list",
            eventName = "d2d_question_button",
            eventCategory = nullableValue
        ).logAnalytics()
    }

    /**
     * Forwards the section header help URL to the view as a signal.
     */
    fun onClickSectionHeaderHelp(url: String) {
        sendSignal(SectionHeaderSignal(url))
    }

    /**
     * Logs the banner id and zone of the clicked banner.
     */
    private fun logClickCarListBanner(bannerId: String?, zoneId: String) {
        AnalyticsEvent.Click(
            contentType = "car_list",
            eventLabel = bannerId,
            eventName = "carlist_banner",
            eventCategory = zoneId
        ).logAnalytics()
    }
}
