/*
 * Turns each received event into a back press on the activity's dispatcher.
 */
package kr.mellevo.socarapp4.feature.business.corp

import rx.single.Irrelevant

class BackPressHandler(
  private val activity: CorpBusinessActivity
) : (Irrelevant) -> Unit {

  override fun invoke(event: Irrelevant) {
    activity.onBackPressedDispatcher.onBackPressed()
  }

}
