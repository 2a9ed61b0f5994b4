/*
 * Returns its Boolean argument unchanged, for use wherever a function value is required.
 */
package app.bluetooth.host

internal object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
