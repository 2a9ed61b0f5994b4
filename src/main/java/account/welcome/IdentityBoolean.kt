/*
 * Function object that returns its Boolean argument unchanged, adding no logic.
 */
package account.welcome

object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
