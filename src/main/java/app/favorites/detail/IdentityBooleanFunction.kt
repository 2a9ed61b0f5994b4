/*
 * Returns its Boolean input unchanged, for stream stages that require a function.
 */
package app.favorites.detail

object IdentityBooleanFunction : (Boolean) -> Boolean {
	override fun invoke(it: Boolean): Boolean {
		return it
	}
}
