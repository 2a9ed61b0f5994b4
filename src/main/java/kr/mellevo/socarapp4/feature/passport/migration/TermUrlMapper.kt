/*
 * Ignores its Unit input and returns the term's url value as an Optional, which is empty when the
 * term has no url.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class TermUrlMapper(private val term: PassportMigrationViewModel.TermsItemHolder.Term) :
    (Unit) -> Optional<String> {
    override fun invoke(unit: Unit): Optional<String> = term.term.url?.value.asOptional()
}
