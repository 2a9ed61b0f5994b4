/*
 * Casts an event to BraraNixProcessing; run it after the matching filter, since any other type
 * throws ClassCastException.
 */
package app.braranix

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel

object BillProcessingMapper : Function<Any, BraraNixLoadingViewModel.BraraNixProcessing> {

    override fun apply(it: Any) = it as BraraNixLoadingViewModel.BraraNixProcessing
}
