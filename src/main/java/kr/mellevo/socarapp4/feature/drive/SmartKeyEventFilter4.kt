/*
 * Predicate passing only SmartKeyViewModel.RentalEndedSignal items, matching ToSmartKeyEvent's
 * cast.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object SmartKeyEventFilter4 : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is SmartKeyViewModel.RentalEndedSignal
    }
}
