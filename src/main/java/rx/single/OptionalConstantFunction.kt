/*
 * Ignores the list and returns the stored Optional; OptionalToListFunction maps each collected
 * list through it.
 */
package rx.single

import kr.mellevo.optional.Optional

internal class OptionalConstantFunction(
    private val optional: Optional<*>,
) : (List<*>) -> Optional<*> {
    override fun invoke(value: List<*>): Optional<*> {
        return optional
    }
}
