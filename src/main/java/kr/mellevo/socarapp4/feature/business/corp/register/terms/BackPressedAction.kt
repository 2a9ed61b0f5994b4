package kr.mellevo.socarapp4.feature.business.corp.register.terms

import rx.single.Irrelevant as BackPressEvent

/**
 * Routes the event through the dispatcher so registered back callbacks still run.
 */
class BackPressedAction(private val activity: CorpTermsActivity) : (BackPressEvent) -> Unit {
  override fun invoke(it: BackPressEvent) {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
