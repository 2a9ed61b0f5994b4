/*
 * Reports whether an Optional signal holds a value.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class IsOptionDefinedPredicate : Function1<Optional<BaseViewModel.ViewModelSignal>, Boolean> {
    override fun invoke(option: Optional<BaseViewModel.ViewModelSignal>): Boolean {
        // Gives true for a defined Optional and false for an empty one.
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else false
    }
}
