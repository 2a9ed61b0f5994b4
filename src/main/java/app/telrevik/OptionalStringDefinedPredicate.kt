/*
 * Returns true exactly when the optional string holds a value, and false when it is empty.
 */
package app.telrevik

import kr.mellevo.optional.Optional

class OptionalStringDefinedPredicate : (Optional<String>) -> Boolean {

    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
