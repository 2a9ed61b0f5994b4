/*
 * Accepts only BraraNixCanceledUrl events, narrowing a mixed event stream before its matching
 * cast.
 */
package app.braranix

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel

object BillCanceledUrlFilter : Predicate<Any> {

    override fun test(it: Any) = it is BraraNixLoadingViewModel.BraraNixCanceledUrl
}
