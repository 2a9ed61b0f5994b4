/*
 * Unwraps an Optional for an Rx map step; an empty Optional throws from getOrThrow.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

object OptionalValueExtractor : Function1<Optional<Any>, Any> {
    override fun invoke(p1: Optional<Any>): Any {
        return p1.getOrThrow()
    }
}
