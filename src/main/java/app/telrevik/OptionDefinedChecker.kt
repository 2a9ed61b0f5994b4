/*
 * Predicate that returns true when the string Optional holds a value and false when it is empty.
 */
package app.telrevik

import kr.mellevo.optional.Optional

class OptionDefinedChecker : (Optional<String>) -> Boolean {

    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
