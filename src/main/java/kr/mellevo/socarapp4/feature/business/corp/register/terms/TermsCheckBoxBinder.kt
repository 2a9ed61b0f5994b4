/*
 * Pushes a checked state into the term row's checkbox view.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

class TermsCheckBoxBinder(private val bindingHolder: CorpTermsActivity.TermsViewHolder.TermViewHolder) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    bindingHolder.binding.termsView.setChecked(it)
  }
}
