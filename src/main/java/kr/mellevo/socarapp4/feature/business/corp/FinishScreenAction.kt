/*
 * Finishes the screen through the base activity's finishWithTransition, applied as a scene.
 */
package kr.mellevo.socarapp4.feature.business.corp

class FinishScreenAction(
  private val activity: CorpBusinessActivity
) : Function0<Unit> {

  override fun invoke() {
    activity.activity.finishWithTransition().asScene()
  }

}
