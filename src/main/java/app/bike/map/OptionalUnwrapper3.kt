package app.bike.map

import kr.mellevo.optional.Optional

// Returns the optional's value through getOrThrow.
internal object OptionalUnwrapper3 : (Optional<*>) -> Any? {
    /**
     * Throws on an empty optional, so callers must filter out empty values first.
     */
    override fun invoke(option: Optional<*>): Any? = option.getOrThrow()
}
