/*
 * Casts an element to FinishActivitySignal; any other type throws ClassCastException, so
 * FinishSignalFilter has to run first.
 */
package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel
import io.reactivex.functions.Function

object FinishSignalMapper : Function<Any, CarWashViewModel.FinishActivitySignal> {
    override fun apply(t: Any): CarWashViewModel.FinishActivitySignal = t as CarWashViewModel.FinishActivitySignal
}
