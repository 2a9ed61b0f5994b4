package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

object OptionalValueExtractor : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? {
        // Throws when the Optional is empty, so callers must filter out empty values first.
        return it.getOrThrow()
    }
}
