package rx.single

import io.reactivex.functions.Function

/**
 * Returns its input unchanged, so a map with it leaves items as they are.
 */
object IdentityFunction : Function<Any, Any> {
    override fun apply(it: Any) = it
}
