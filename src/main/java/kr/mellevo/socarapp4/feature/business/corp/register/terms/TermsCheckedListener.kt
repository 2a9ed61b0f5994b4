/*
 * Forwards a whole terms group's checkbox change to the view model with its regulation; unlike the
 * single-term listener, it passes no individual term.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerms

class TermsCheckedListener(private val activity: CorpTermsActivity,
                           private val terms: CorpTermsViewModel.ItemHolder.Terms,
                           private val regulationTerms: CorpGroupRegulationTerms) : (Boolean) -> Unit {

  override fun invoke(it: Boolean) {
    activity.viewModel.checkTerms(terms.regulation, regulationTerms, it)
  }
}
