/*
 * Produces a Single display name: the business profile's corporate name when one was supplied at
 * construction, otherwise the member's name from the view model's user controller.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessNameOrMemberSingleMapper(
    private val businessProfile: Optional<BusinessProfile>,
    private val viewModel: DeliveryHomeViewModel
) : (Optional<String>) -> SingleSource<Optional<String>> {
    override fun invoke(it: Optional<String>): SingleSource<Optional<String>> {
        // 비즈니스 프로필이 없으면 회원 이름을 사용
        return when {
            businessProfile.isEmpty() -> {
                // Reads the cached member, so an empty member Optional becomes an empty name
                // Optional.
                viewModel.userController.getMember(useCache = true).map(MemberNameOptionMapper())
            }
            else -> {
                Single.just(businessProfile).map(BusinessProfileCorpNameOptionMapper())
            }
        }
    }
}
