/*
 * Keeps only CarWashViewModel.FinishActivitySignal elements of an untyped stream and drops every
 * other element.
 */
package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel
import io.reactivex.functions.Predicate

object FinishSignalFilter : Predicate<Any> {
    override fun test(element: Any): Boolean = element is CarWashViewModel.FinishActivitySignal
}
