/*
 * Receives the optional recommended price result, lifts the UI block tied to the given loading
 * spec, then pushes the result to the view model's recommended-result stream.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult

// recommended price
internal class RecommendedPriceHandler(
  private val viewModel: ReturnFeeViewModel,
  private val loadingSpec: LoadingSpec
) : (Optional<GetOnewayRecommendedPriceResult>) -> Unit {
  override fun invoke(it: Optional<GetOnewayRecommendedPriceResult>) {
    viewModel.blockUi(false, loadingSpec)
    // Empty optionals are forwarded too, so subscribers also see that no recommendation came back.
    viewModel.recommendedResult.onNext(it)
  }
}
