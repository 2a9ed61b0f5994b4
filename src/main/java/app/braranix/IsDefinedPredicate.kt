/*
 * Reports whether an Optional holds a value; a defined Optional has its value read through
 * getOrThrow before true is returned.
 */
package app.braranix

import kr.mellevo.optional.Optional

class IsDefinedPredicate : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        if (option.isDefined) {
            option.getOrThrow()
            return true
        }
        return false
    }
}
