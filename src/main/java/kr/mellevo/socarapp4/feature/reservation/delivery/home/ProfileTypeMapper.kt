/*
 * Maps optional profile icon data to an optional of its profileType through Optional.map, using
 * the nested selector to read the field.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.model.ProfileIconData

class ProfileTypeMapper : (Optional<ProfileIconData>) -> Optional<BusinessProfile.Type> {

  override fun invoke(option: Optional<ProfileIconData>): Optional<BusinessProfile.Type> {
    // A new stateless selector is allocated on each call.
    return option.map(ProfileIconTypeSelector())
  }

  class ProfileIconTypeSelector : (ProfileIconData) -> BusinessProfile.Type {

    override fun invoke(it: ProfileIconData): BusinessProfile.Type {
      return it.profileType
    }
  }
}
