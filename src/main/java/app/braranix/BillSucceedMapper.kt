/*
 * Casts an event to BraraNixSucceed; run it after the matching filter, since any other type throws
 * ClassCastException.
 */
package app.braranix

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel

object BillSucceedMapper : Function<Any, BraraNixLoadingViewModel.BraraNixSucceed> {

    override fun apply(it: Any) = it as BraraNixLoadingViewModel.BraraNixSucceed
}
