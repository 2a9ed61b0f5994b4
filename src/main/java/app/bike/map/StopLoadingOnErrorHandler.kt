/*
 * On any error, signals the view model's stopLoadingAnimation relay; the error itself is not
 * logged or rethrown.
 */
package app.bike.map

import app.relay.onNextOptionalIrrelevant
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class StopLoadingOnErrorHandler(
    private val viewModel: BikeMapViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        viewModel.stopLoadingAnimation.onNextOptionalIrrelevant()
    }
}
