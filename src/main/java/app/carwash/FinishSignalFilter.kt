package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only FinishActivitySignal events through from the untyped stream.
 */
object FinishSignalFilter : q_2<Any> {
    override fun test(element: Any): Boolean = element is CarWashViewModel.FinishActivitySignal
}
