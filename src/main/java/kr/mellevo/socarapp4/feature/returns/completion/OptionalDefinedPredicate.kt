/*
 * Returns whether the club information optional holds a value. When it does, getOrThrow is called
 * and its result is discarded.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.optional.Optional

class OptionalDefinedPredicate : (Optional<ReturnCompletionViewModel.ClubInformation>) -> Boolean {
    override fun invoke(option: Optional<ReturnCompletionViewModel.ClubInformation>): Boolean {
        return (option.isDefined()).also {
            if (it) {
                option.getOrThrow()
            }
        }
    }
}
