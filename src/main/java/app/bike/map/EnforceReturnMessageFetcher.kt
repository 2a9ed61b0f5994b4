/*
 * Turns a riding id into a Single that loads that ride's enforce-return message from the view
 * model's bike user controller, as an optional string.
 */
package app.bike.map

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

internal class EnforceReturnMessageFetcher(
    private val viewModel: BikeMapViewModel
) : Function1<String, SingleSource<out Optional<String>>> {
    override fun invoke(ridingId: String) = viewModel.bikeUserController.getBikeEnforceReturnMessage(ridingId)
}
