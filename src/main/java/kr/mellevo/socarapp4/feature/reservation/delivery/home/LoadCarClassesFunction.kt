/*
 * Builds one request that loads delivery car classes for a departure pin, a destination pin and a
 * chosen interval. It also fetches the delivery home carousel banner ads, an optional snackbar
 * message and a flag for whether a car list is already held. Single.zip waits for all four Singles
 * and packs them with Tuple4Combiner, so the request emits nothing until all four succeed, and an
 * error in any one fails the whole result. The message and the flag read hasIntervalScheme,
 * carClassesWithBanner and hasInitialized when the zip is subscribed.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.delivery.GetCarClassesParams
import kr.mellevo.protocol.server.delivery.GetCarClassesResult
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function4
import rx.single.wrapOption
import mellevo.Mellevo.R
import app.uri.emptyString

class LoadCarClassesFunction(
    private val viewModel: DeliveryHomeViewModel,
) : Lambda<SingleSource<out Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>>>(1),
    (Triple<PinLocationDetail, PinLocationDetail, Optional<Interval>>) -> SingleSource<out Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>> {

    override fun invoke(triple: Triple<PinLocationDetail, PinLocationDetail, Optional<Interval>>): SingleSource<out Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>> {
        // Both pins are converted the same way: the pin's type becomes the address type, the memo
        // is left empty, and its location is wrapped as a delivery location.
        val (departureLocation, destinationLocation, selectedInterval) = triple
        val departure = RentalLocation(
            addressType = departureLocation.type,
            memo = emptyString(),
            data = RentalLocation.Data.DeliveryLocation(departureLocation.anyLocation.toLocation()),
        )
        val destination = RentalLocation(
            addressType = destinationLocation.type,
            memo = emptyString(),
            data = RentalLocation.Data.DeliveryLocation(destinationLocation.anyLocation.toLocation()),
        )
        // The interval is unwrapped with getOrThrow here, inside invoke, rather than inside the
        // returned Single.
        var params = viewModel.deliveryController.getDeliveryCarClasses(
            GetCarClassesParams(
                interval = selectedInterval.getOrThrow(),
                startPoint = departure,
                endPoint = destination,
            ),
        )
        val ads = viewModel.bannerAdsController.requestBannerAd(BannerType.DELIVERY_HOME_CAROUSEL)
        val messageSingle = viewModel.hasIntervalScheme.first()
            .flatMap(IntervalSchemeMessageProvider(viewModel))
        // This is read when the zip subscribes, so it reflects the list held before this request
        // completes. It fills the fourth zip slot.
        val isCarClassesDefined = viewModel.carClassesWithBanner.first()
            .map(IsDefinedMapper)
        // Car classes, banner ads, optional snackbar message and whether car classes were already loaded
        return Single.zip(
            params,
            ads,
            messageSingle,
            isCarClassesDefined,
            Tuple4Combiner(),
        )
    }

    /**
     * Chooses the snackbar text. When hasScheme is true, it uses the long-term delivery message.
     * When it is false, it uses the reload message only if a car list is held and hasInitialized
     * is set, and otherwise passes null through asOptional.
     */
    class IntervalSchemeMessageProvider(
        private val viewModel: DeliveryHomeViewModel,
    ) : Lambda<SingleSource<out Optional<String>>>(1), (Boolean) -> SingleSource<out Optional<String>> {
        override fun invoke(hasScheme: Boolean): SingleSource<out Optional<String>> {
            return if (hasScheme) {
                Single.just(viewModel.appContext.getString(R.string.nvrhome_snackbar_DeliveryReservationLongTerm)).wrapOption()
            } else {
                // For example, hasScheme false with a defined car list and hasInitialized true
                // gives the reload message. The same inputs with hasInitialized false give null.
                viewModel.carClassesWithBanner.first()
                    .map(HasLoadedCarClassesPredicate(viewModel))
                    .map(ReloadSnackbarMessageMapper(viewModel))
            }
        }

        class HasLoadedCarClassesPredicate(
            private val viewModel: DeliveryHomeViewModel,
        ) : Lambda<Boolean>(1), (Optional<Pair<GetCarClassesResult, List<BannerAd>>>) -> Boolean {
            override fun invoke(carClassesAndAds: Optional<Pair<GetCarClassesResult, List<BannerAd>>>): Boolean {
                // hasInitialized is read when the list value arrives. After
                // ResetLoadingStateAction clears it, the reload message is suppressed even when a
                // list is held.
                return carClassesAndAds.isDefined && viewModel.hasInitialized.get()
            }
        }

        class ReloadSnackbarMessageMapper(
            private val viewModel: DeliveryHomeViewModel,
        ) : Lambda<Optional<String>>(1), (Boolean) -> Optional<String> {
            override fun invoke(shouldShow: Boolean): Optional<String> {
                val message = viewModel.appContext.getString(R.string.nvrhome_snackbar_reloadWhenChangedInterval)
                return (if (shouldShow) message else null).asOptional()
            }
        }
    }

    /**
     * The object is stateless, so one shared instance serves every request. It checks only whether
     * the Optional holds a value.
     */
    object IsDefinedMapper :
        Lambda<Boolean>(1), (Optional<Pair<GetCarClassesResult, List<BannerAd>>>) -> Boolean {
        override fun invoke(carClassesAndAds: Optional<Pair<GetCarClassesResult, List<BannerAd>>>): Boolean {
            return carClassesAndAds.isDefined
        }
    }

    class Tuple4Combiner :
        Function4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean, Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>> {

        /**
         * Packs the results in zip order; the fourth argument receives the isCarClassesDefined
         * value.
         */
        override fun apply(
            deliveryCarClassResult: GetCarClassesResult,
            ads: List<BannerAd>,
            snackbarMessage: Optional<String>,
            isLongTermIntervalScheme: Boolean,
        ): Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean> {
            return Tuple4(deliveryCarClassResult, ads, snackbarMessage, isLongTermIntervalScheme)
        }
    }
}
