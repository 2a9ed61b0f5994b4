/*
 * Maps a passport-subscription change flag to the result of
 * ReservationViewModel.combineAndConfirm, setting only the start-location and passport flags and
 * leaving every other flag null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.MaybeSource as y_2

/**
 * 패스포트 구독 변경 후 예약 유효성을 다시 계산합니다.
 *
 * 구독이 변경된 경우에만 패스포트 구독 검증값으로 true를 전달합니다.
 */
class PassportSubscriptionValidator(
    private val model: ReservationViewModel,
) : Function1<Boolean, y_2<out ReservationViewModel.ValidationResult>> {

    /**
     * A false input passes null, not false, as isValidPassportSubscription. isValidStartLocation
     * is true on every call, whatever the input.
     */
    override fun invoke(passportSubscriptionChanged: Boolean): y_2<out ReservationViewModel.ValidationResult> =
        model.combineAndConfirm(
            isValidStartLocation = true,
            isValidEndLocation = null,
            isValidTerm = null,
            isValidPaymentMethod = null,
            isValidPaymentAlternativeMethod = null,
            isValidSharedInsuranceOption = null,
            isValidDriverInsuranceOption = null,
            isValidRentalOption = null,
            isValidAdProvidePolicy = null,
            isValidPassportSubscription = if (passportSubscriptionChanged) true else null,
        )
}
