/*
 * Opens the term's URL with an ACTION_VIEW intent, launched through the wrapped activity's
 * requestActivity with asDefault; the emitted Unit is ignored.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerm

class OpenTermUrlAction(private val activity: CorpTermsActivity,
                        private val term: CorpGroupRegulationTerm) : (Unit) -> Unit {

  override fun invoke(it: Unit) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(term.url))
    activity.activity.requestActivity(intent).asDefault()
  }
}
