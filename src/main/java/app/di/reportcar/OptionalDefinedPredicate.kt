package app.di.reportcar

import kr.mellevo.optional.Optional

class OptionalDefinedPredicate : (Optional<String>) -> Boolean {

    /**
     * True only for a defined Optional. An empty one returns false without throwing.
     */
    override fun invoke(option: Optional<String>): Boolean {
        if (option.isDefined) {
            // the value is read but not used; a defined option does not throw here
            option.getOrThrow()
            return true
        }
        return false
    }
}
