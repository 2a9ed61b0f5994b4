/*
 * Zero-argument action whose invoke does nothing and returns Unit.
 */
package app.signup.bridge

object EmptyAction : Function0<Unit> {
  override fun invoke() {
  }
}
