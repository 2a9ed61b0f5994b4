package bike.returnphoto

import kr.mellevo.optional.Optional

/**
 * Returns the value held by any Optional through getOrThrow.
 */
private object OptionValueExtractor : (Optional<*>) -> Any? {
    override fun invoke(option: Optional<*>): Any? {
        return option.getOrThrow()
    }
}
