package bike.returnphoto

import kr.mellevo.optional.Optional

/**
 * Tests whether an Optional holds a value; getOrThrow is reached only after isDefined() is true,
 * and its result is discarded.
 */
private class IsOptionDefinedPredicate : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        when {
            option.isDefined() -> {
                option.getOrThrow()
                return true
            }

            else -> {
                return false
            }
        }
    }
}
