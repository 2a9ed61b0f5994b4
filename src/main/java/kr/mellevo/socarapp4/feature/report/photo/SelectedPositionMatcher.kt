/*
 * True when the Optional holds exactly the stored position; an empty or null value gives false.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

class SelectedPositionMatcher(private val position: Int) : Function1<Optional<Int?>, Boolean> {
    override fun invoke(it: Optional<Int?>): Boolean {
        return it.getOrNull() == position
    }
}
