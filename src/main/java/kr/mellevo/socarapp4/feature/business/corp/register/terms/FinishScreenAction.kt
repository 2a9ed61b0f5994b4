/*
 * Closes the wrapped activity with a paging-style exit transition, setting no result.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

class FinishScreenAction(private val activity: CorpTermsActivity) : () -> Unit {
  override fun invoke() {
    activity.activity.finishWithTransition().asPaging()
  }
}
