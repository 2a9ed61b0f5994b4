/*
 * Tests whether a set of checked terms contains the one term fixed at construction, using the
 * set's equals/hashCode lookup.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kr.mellevo.protocol.server.corp.CorpGroupRegulationTerm

class ContainsRegulationTermPredicate(private val term: CorpGroupRegulationTerm) : (Set<CorpGroupRegulationTerm>) -> Boolean {
  override fun invoke(it: Set<CorpGroupRegulationTerm>): Boolean {
    return it.contains(term)
  }
}
