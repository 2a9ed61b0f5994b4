/*
 * Tests whether a set of regulations contains the regulation held by the given terms item, via the
 * set's equality lookup.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.protocol.server.corp.CorpGroupRegulation

class ContainsTermsPredicate(private val terms: CorpTermsViewModel.ItemHolder.Terms) : (Set<CorpGroupRegulation>) -> Boolean {
  override fun invoke(it: Set<CorpGroupRegulation>): Boolean {
    return it.contains(terms.regulation)
  }
}
