package di.passport

import kr.mellevo.optional.Optional

object OptionalBooleanUnwrapper : (Optional<Boolean>) -> Boolean {
    /**
     * An empty optional reads as false, so a missing view hides refund.
     */
    override fun invoke(optional: Optional<Boolean>): Boolean {
        return optional.isTrue
    }
}
