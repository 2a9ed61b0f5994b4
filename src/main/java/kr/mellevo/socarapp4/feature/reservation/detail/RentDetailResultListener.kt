/*
 * Applies the rent detail screen's result to the reservation view model. After setting the host's
 * activity-for-result flag back to true, it branches on the result code. LEGACY_CONFIRM_LOCATION
 * clears the temporal address, stores the restriction memo and updates the delivery location.
 * TEMPORAL_ADDRESS publishes only the returned address type. Other codes are ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

@Suppress("UNCHECKED_CAST")
class RentDetailResultListener<O>(
    private val host: BaseActivity,
    private val activity: ReservationActivity,
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)


    override fun onActivityResult(value: O) {
        host.isEnableRequestActivityForResult.set(true)

        value as ActivityResult

        when (value.resultCode) {
            RentDetailActivity.ResultCodes.LEGACY_CONFIRM_LOCATION -> {
                value.data
                    .getResultIntent<RentDetailActivity.ResultLocation, RentDetailActivity.ResultLocation>(activity.intentExtractor)
                    ?.let { resultLocation ->
                        with(activity.viewModel) {
                            // Cleared before the new location is applied, so a temporal address
                            // from an earlier TEMPORAL_ADDRESS result does not stay alongside the
                            // confirmed location.
                            temporalAddress.onNext(Optional.none())
                            restrictMemo.onNext(resultLocation.restrictMemo.asOptional())
                            onChangeDeliveryLocationDetail(
                                pin = resultLocation.location,
                                isEdu = false,
                                hasCard = false
                            )
                            // cartCarsharing is called only when the combined reservation type
                            // reports isKtx.
                            if (resultLocation.options.combinedReservationType.isKtx) {
                                cartCarsharing()
                            }
                        }
                    }
            }

            RentDetailActivity.ResultCodes.TEMPORAL_ADDRESS -> {
                // A null extraction still reaches onNext, as asOptional of null, so
                // temporalAddress emits on every TEMPORAL_ADDRESS result.
                value.data.getResultIntent<RentDetailActivity.TemporalAddress, RentDetailActivity.TemporalAddress>(activity.intentExtractor)
                    ?.addressType
                    .asOptional()
                    .let(activity.viewModel.temporalAddress::onNext)
            }
        }
    }
}
