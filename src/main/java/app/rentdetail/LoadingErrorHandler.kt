/*
 * Error callback for loading: lifts the UI block for the given spec and resets the memo map to
 * empty.
 */
package app.rentdetail

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

class LoadingErrorHandler(
  private val model: RentDetailViewModel,
  private val loadingSpec: LoadingSpec
) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    model.blockUi(false, loadingSpec)
    model.memoMap.onNext(emptyMap())
  }
}
