/*
 * Sets the group title's checked state from each emitted boolean.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

class TermsTitleBinder(private val bindingHolder: CorpTermsActivity.TermsViewHolder) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    bindingHolder.binding.termsTitle.setChecked(it)
  }
}
