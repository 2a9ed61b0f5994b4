/*
 * Forwards each emitted value to the activity's back-press dispatcher; the value itself is
 * ignored.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import rx.single.Irrelevant

class BackPressedAction(private val activity: CorpTermsActivity) : (Irrelevant) -> Unit {
  override fun invoke(it: Irrelevant) {
    activity.onBackPressedDispatcher.onBackPressed()
  }
}
