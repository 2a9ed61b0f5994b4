/*
 * Forwards one term's checkbox change to the view model, along with the regulation and terms group
 * that contain it, so the view model can update that group.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerm

class TermCheckedListener(private val activity: CorpTermsActivity,
                          private val term: CorpTermsViewModel.TermItemHolder.Term,
                          private val regulationTerm: CorpGroupRegulationTerm) : (Boolean) -> Unit {

  override fun invoke(it: Boolean) {
    activity.viewModel.checkTerm(term.regulation, term.terms, regulationTerm, it)
  }
}
