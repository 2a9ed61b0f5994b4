/*
 * When loading fails, releases the UI block for the given spec; the error itself is not inspected.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.common.view.widget.LoadingSpec

class LoadErrorHandler(private val model: CorpTermsViewModel, private val spec: LoadingSpec) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    model.blockUi(toBlock = false, spec = spec)
  }
}
