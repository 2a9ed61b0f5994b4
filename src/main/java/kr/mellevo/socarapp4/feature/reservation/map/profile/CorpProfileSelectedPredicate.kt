/*
 * Predicate that checks whether the currently selected business profile is the one shown by a
 * given corporate row.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

/**
 * 선택된 프로파일이 [profile] 과 같은 id 인지 반환
 */
class CorpProfileSelectedPredicate(
    private val profile: ProfileSelectViewModel.ItemHolder.CorpProfile
) : Function1<
    Optional<BusinessProfile>,
    Boolean
> {
    // An empty selection stays empty and getOrFalse turns it into false; a present profile gives
    // true only when its id equals the row's id.
    override fun invoke(
        selectedProfile: Optional<BusinessProfile>
    ): Boolean =
        selectedProfile
            .map { it.id == profile.businessProfile.id }
            .getOrFalse()
}
