/*
 * True only for a present value other than position + 1: with position 3, a value of 4 or an empty
 * value gives false.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

class NextPositionMatcher(private val position: Int) : Function1<Optional<Int>, Boolean> {
    override fun invoke(it: Optional<Int>): Boolean {
        return it.isDefined() && it.getOrThrow() != (position + 1)
    }
}
