/*
 * Finishes the map activity with its transition when invoked, then calls asPaging on what
 * finishWithTransition returns.
 */
package kr.mellevo.socarapp4.feature.returns.location

internal class FinishWithTransitionAction(
  private val activity: ReturnLocationMapActivity
) : () -> Unit {

  override fun invoke() {
    activity.activity.finishWithTransition().asPaging()
  }
}
