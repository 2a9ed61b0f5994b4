package kr.mellevo.socarapp4.feature.reservation.map

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.state.shouldShowRequestPermissionRationaleLocation
import com.google.android.gms.internal.ads.a_2
import app.resources5.StyledAlertBuilder
import rx.single.Irrelevant as BackPressEvent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Singles as l_2
import kotlin.reflect.jvm.jvmName
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity
import app.lifecycle7.untilDestroy
import rx.single.irrelevant
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRentMapBinding
import app.recyclerview.animation.toastShort
import app.device2.isPermissionGrantedPartialLocation

/** Callbacks and mapping functions used by [RentMapActivity]. */
object RentMapActivityFunctions {

    val ActivityRentMapInflater: (LayoutInflater) -> ActivityRentMapBinding =
        (ActivityRentMapBinding::inflate)

    // Runs the action and then emits the original item again
    fun MapItemToSingle(action: () -> Unit) = { item: Any ->
        item as BackPressEvent
        l_2.irrelevant(action).map { item }
    }

    val BusinessProfileTypeSelector = { (_, businessProfileType, _): Triple<Boolean, Optional<BusinessProfile.Type>, Boolean> -> businessProfileType }

    val BooleanIdentity: (Boolean) -> Boolean = { it }

    /**
     * Unchecked cast; meant to be used after ChangeProfileSignalFilter so that only signals reach
     * it.
     */
    val ChangeProfileSignalCast: (Any) -> RentMapViewModel.ChangeProfileSignal =
        { it as RentMapViewModel.ChangeProfileSignal }

    val ChangeProfileSignalFilter: (Any) -> Boolean =
        { it is RentMapViewModel.ChangeProfileSignal }

    val KtxReservationTypeChecker: (Optional<CombinedReservationType>) -> Boolean =
        { combinedReservationType -> combinedReservationType.getOrNull().isKtx() }

    val LocationToSearchStartArgs: (Location) -> SearchActivity.StartArgs =
        { SearchActivity.StartArgs(it) }

    /**
     * Same as MapItemToSingle but for Unit items; anything else throws ClassCastException.
     */
    fun MapItemToUnitSingle(action: () -> Unit) = { item: Any ->
        item as Unit
        l_2.irrelevant(action).map { item }
    }

    fun MapItemToPinSingle(action: () -> Unit) = { item: Any ->
        item as Unit
        l_2.irrelevant(action).map { item }
    }

    /**
     * Throws when the Optional is empty, so callers must only pass defined values.
     */
    val OptionalUnwrapper: (Optional<Any>) -> Any = { it.getOrThrow() }

    /**
     * Keeps the type and pairs it with whether it is visible, which needs both a type other than
     * HIDDEN and delivery regions; for example (HIDDEN, true) becomes (HIDDEN, false).
     */
    val PinMessageTypeMapper: (Pair<RentMapViewModel.PinMessageType, Boolean>) -> Pair<RentMapViewModel.PinMessageType, Boolean> = { (type, hasDeliveryRegions) ->
        (type to (type != RentMapViewModel.PinMessageType.HIDDEN && hasDeliveryRegions))
    }

    /**
     * True only when available and not loading; the business profile type in the middle plays no
     * part.
     */
    val AvailableAndNotLoadingChecker: (Triple<Boolean, Optional<BusinessProfile.Type>, Boolean>) -> Boolean =
        { (available, _, isLoading) -> available && !isLoading }

    val UnitNoOpAction: () -> Unit = {}

    class SearchPlaceResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            // Every handler sets this back to true before anything else, so a later request for a
            // result is enabled again even if this result is ignored or returns early.
            baseActivity.isEnableRequestActivityForResult.set(true)
            if (result.resultCode == SearchActivity.ResultCodes.SEARCH_PLACE) {
                val resultClass = SearchActivity.ResultSearchPlace::class
                // Reads the result item stored in the returned intent
                val searchPlace = a_2.g(
                    resultClass.qualifiedName ?: resultClass.jvmName,
                    "<result-intent-item>",
                    activity.intentExtractor,
                    result.data,
                    resultClass,
                ) as SearchActivity.ResultSearchPlace? ?: return
                // Applies the picked place only after the map camera has done its first
                // positioning; filter plus firstElement waits for the first true and then
                // completes, so the place is applied once per result.
                activity.rentMapViewModel
                    .cameraInitialPositioned.flowable()
                    .filter(BooleanIdentity)
                    .firstElement()
                    .subscribeOnIo()
                    .untilDestroy(activity.activity)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onComplete = UnitNoOpAction,
                        onSuccess = SearchPlaceSelector(activity, searchPlace),
                    )
            }
        }
    }

    class LocationPermissionResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<Map<String, Boolean>> {

        override fun onActivityResult(result: Map<String, Boolean>) {
            baseActivity.isEnableRequestActivityForResult.set(true)

            // Turns the context provider back on before the permission branches, so it is on
            // whichever branch runs below.
            activity.contextProvider.setEnable(true)

            // The check reads the current permission state rather than the result map, so partial
            // location access counts as granted.
            if (isPermissionGrantedPartialLocation(activity.appContext)) {
                activity.isMapReadySubject.onNext(true)
            } else if (shouldShowRequestPermissionRationaleLocation(activity.activity)) {
                activity.appContext.getString(R.string.aos_only_string_unit_permit_location)
                    .toastShort()
            } else {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.aos_only_permit_location_config_title)
                    .setMessage(R.string.aos_only_permit_location_config_message)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, RentMapActivityOpenSettingsListener(activity))
                    .show()
            }
        }
    }

    class LocationPermissionDeniedHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<Map<String, Boolean>> {

        override fun onActivityResult(result: Map<String, Boolean>) {
            baseActivity.isEnableRequestActivityForResult.set(true)

            activity.contextProvider.setEnable(true)

            // Unlike the handler above, a grant here pushes false, and a refusal changes nothing.
            if (isPermissionGrantedPartialLocation(activity.appContext)) {
                activity.isMapReadySubject.onNext(false)
            }
        }
    }

    class DeliveryHomeResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            baseActivity.isEnableRequestActivityForResult.set(true)

            // Result codes other than these three are ignored and the map stays open.
            if (result.resultCode == DeliveryHomeActivity.DeliveryHomeResultCodes.RESULT_OK) {
                activity.onSuccessReservation()
            } else if (result.resultCode == DeliveryHomeActivity.DeliveryHomeResultCodes.CART_CARSHARING) {
                activity.onCartReservation()
            } else if (result.resultCode == DeliveryHomeActivity.DeliveryHomeResultCodes.CLOSE_KTX) {
                // The result code is set before finishing so the calling screen receives it.
                activity.activity.setResult(RentMapActivity.ActionCodes.CLOSE_KTX)
                activity.activity.finishWithTransition().asScene()
            }
        }
    }

    class DateTimeIntervalResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            baseActivity.isEnableRequestActivityForResult.set(true)
            if (result.resultCode == DateTimeSliderActivity.ResultIntervalKey.RESULT_INTERVAL) {
                val resultClass = DateTimeSliderActivity.ResultItem::class
                val resultItem = a_2.g(
                    resultClass.qualifiedName ?: resultClass.jvmName,
                    "<result-intent-item>",
                    activity.intentExtractor,
                    result.data,
                    resultClass,
                ) as DateTimeSliderActivity.ResultItem? ?: return
                activity.rentMapViewModel.onSelectCar(resultItem.startPoint, resultItem.carClass, resultItem.selectedInterval)
            }
        }
    }

    class FilterSelectedResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            baseActivity.isEnableRequestActivityForResult.set(true)
            // The filter is marked as chosen by the user before scrolling, so the scroll works
            // from the new state.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.carProductFilterViewModel.isUserSelectedFilter.onNext(true)
                activity.scrollToSelectedFilter()
            }
        }
    }

    class IntegratedMapHolderGetter(private val activity: RentMapActivity) :
        () -> ViewGroup {
        override fun invoke(): ViewGroup {
            return activity.binding.integratedMapHolder
        }
    }

    class ZoneDefinedChecker :
        (Optional<Zone>) -> Boolean {
        override fun invoke(p1: Optional<Zone>): Boolean {
            return p1.isDefined
        }
    }

    class BusinessProfileTypeDefinedChecker :
        (Optional<BusinessProfile.Type>) -> Boolean {
        override fun invoke(p1: Optional<BusinessProfile.Type>): Boolean {
            return p1.isDefined
        }
    }
}
