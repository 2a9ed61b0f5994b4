/*
 * Returns true when the Optional holds a value and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

class IsOptionDefinedPredicate : Function1<Optional<Int>, Boolean> {

    override fun invoke(option: Optional<Int>): Boolean {
        return when {
            option.isDefined -> {
                // getOrThrow cannot throw here because isDefined was already checked.
                option.getOrThrow()
                true
            }
            else -> false
        }
    }

}
