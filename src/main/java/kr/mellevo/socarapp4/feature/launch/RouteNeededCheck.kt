/*
 * Unwraps an optional URI, empty becoming null, and hands it to the view model's route-needed
 * check.
 */
package kr.mellevo.socarapp4.feature.launch

import android.net.Uri
import kr.mellevo.optional.Optional
import io.reactivex.SingleSource

class RouteNeededCheck(
    private val viewModel: LaunchViewModel
) : (Optional<Uri>) -> SingleSource<out Optional<LaunchViewModel.IntentComposerResult>> {
    override fun invoke(it: Optional<Uri>) = viewModel.takeIfRouteNeeded(it.getOrNull())
}
