/*
 * Maps optional profile icon data to its business profile type and leaves an empty Optional empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.model.ProfileIconData

class ProfileTypeOptionalMapper : (Optional<ProfileIconData>) -> Optional<BusinessProfile.Type> {
    override fun invoke(option: Optional<ProfileIconData>): Optional<BusinessProfile.Type> {
        // Each call builds a fresh ProfileIconDataToType.
        return option.map(ProfileIconDataToType())
    }

    /**
     * Reads only profileType and ignores the other fields of the icon data.
     */
    class ProfileIconDataToType : (ProfileIconData) -> BusinessProfile.Type {
        override fun invoke(it: ProfileIconData): BusinessProfile.Type = it.profileType
    }
}
