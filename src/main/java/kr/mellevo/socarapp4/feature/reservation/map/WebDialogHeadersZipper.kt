/*
 * Pairs an optional web dialog with the view model's web view HTTP headers. It zips a one-item
 * Single with the headers source, so the pair is emitted only once the headers are available.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.zipWith
import kr.mellevo.optional.Optional

internal class WebDialogHeadersZipper(
    private val activity: RentMapActivity,
) : (Optional<RentMapViewModel.WebDialogToShow>) -> SingleSource<out Pair<Optional<RentMapViewModel.WebDialogToShow>, Map<String, String>>> {
    override fun invoke(
        it: Optional<RentMapViewModel.WebDialogToShow>,
    ) = Single.just(it)
        .zipWith(
            other = activity.rentMapViewModel.webViewHttpHeaders,
        )
}
