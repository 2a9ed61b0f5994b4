/*
 * Returns its Boolean input unchanged, so true yields true and false yields false.
 */
package app.signup.bridge

object IdentityBoolean : (Boolean) -> Boolean {
  override fun invoke(value: Boolean): Boolean {
    return value
  }
}
