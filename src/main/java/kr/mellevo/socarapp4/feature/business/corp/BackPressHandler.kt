package kr.mellevo.socarapp4.feature.business.corp

import rx.single.Irrelevant as BackPressEvent

/**
 * Routes back-press events through the dispatcher, so registered callbacks still run.
 */
class BackPressHandler(
  private val activity: CorpBusinessActivity
) : (BackPressEvent) -> Unit {

  override fun invoke(event: BackPressEvent) {
    activity.onBackPressedDispatcher.onBackPressed()
  }

}
