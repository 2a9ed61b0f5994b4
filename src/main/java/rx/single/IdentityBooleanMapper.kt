/*
 * Returns its Boolean input unchanged, for example as a pass-through filter.
 */
package rx.single

object IdentityBooleanMapper : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean = it
}
