package app.bike.di

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.BikeServerErrorData

/**
 * This keeps only defined options, so empty ones are dropped from a stream before unwrapping.
 */
internal class OptionIsDefinedPredicate : (Optional<BikeServerErrorData>) -> Boolean {
    override fun invoke(option : Optional<BikeServerErrorData>): Boolean {
        if (option.isDefined) {
            // the value is read, and every defined value passes
            option.getOrThrow()
            return true
        }
        // An empty option never passes.
        return false
    }
}
