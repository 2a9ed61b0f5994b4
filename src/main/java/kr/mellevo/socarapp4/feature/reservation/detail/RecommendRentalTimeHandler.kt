/*
 * Decides whether a failed request can be answered with a suggested rental interval. It returns
 * true only for an Api2Exception whose code is INVALID_RENTAL_INTERVAL or CAR_DOES_NOT_EXIST and
 * that carries a RECOMMENDED_INTERVAL extra. In that case it sends a RecommendRentalTimeSignal,
 * the type RecommendRentalTimeDialogShower takes. Every other throwable returns false and is left
 * to the caller.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.format.toDateTimeString
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.Interval
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.RecommendRentalTimeSignal
import mellevo.Mellevo.R

class RecommendRentalTimeHandler(private val viewModel: ReservationViewModel) : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable): Boolean {
        return if (throwable is Api2Exception) {
            when (throwable.returnCode) {
                ErrorCode.INVALID_RENTAL_INTERVAL, ErrorCode.CAR_DOES_NOT_EXIST -> {
                    // When getExtra returns null, run is skipped and the elvis operator yields
                    // false.
                    throwable.getExtra(ExtraKeys.RECOMMENDED_INTERVAL, Interval::class)?.run {
                        val title = viewModel.appContext.getString(R.string.alert_title_check_change_reserve_time)
                        // The message embeds the range as the start, a spaced dash, then the end,
                        // both formatted with toDateTimeString.
                        val message = viewModel.appContext.getString(
                            R.string.alert_check_change_reserve_time, startAt.toDateTimeString() + " - " + endAt.toDateTimeString()
                        )

                        viewModel.sendSignal(RecommendRentalTimeSignal(title, message, this))
                        true
                    } ?: false
                }
                else -> false
            }
        } else {
            false
        }
    }
}
