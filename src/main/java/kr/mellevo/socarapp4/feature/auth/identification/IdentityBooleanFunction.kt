/*
 * Returns its Boolean input unchanged, for operators that require a mapping function.
 */
package kr.mellevo.socarapp4.feature.auth.identification

internal object IdentityBooleanFunction : Function1<Boolean, Boolean> {

    override fun invoke(it: Boolean): Boolean = it
}
