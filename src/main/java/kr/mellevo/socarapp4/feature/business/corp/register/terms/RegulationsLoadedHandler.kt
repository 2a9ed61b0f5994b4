/*
 * After a successful load, releases the UI block for the given spec and then publishes the
 * regulations to the view model's allRegulation stream.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.server.corp.CorpGroupRegulation

class RegulationsLoadedHandler(private val model: CorpTermsViewModel, private val spec: LoadingSpec) : (List<CorpGroupRegulation>) -> Unit {
  override fun invoke(it: List<CorpGroupRegulation>) {
    model.blockUi(toBlock = false, spec = spec)
    model.allRegulation.onNext(it)
  }
}
