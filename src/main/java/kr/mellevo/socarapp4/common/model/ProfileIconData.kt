/*
 * Moshi-serialized profile icon settings whose profile type defaults to UNKNOWN_PROFILE_TYPE; the
 * image URL, corpName and corpBackgroundColor may be null.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

@JsonClass(generateAdapter = true)
data class ProfileIconData constructor(
    val profileType: BusinessProfile.Type = BusinessProfile.Type.UNKNOWN_PROFILE_TYPE,
    val personalImageUrl: String? = null,
    val corpName: String? = null,
    val corpBackgroundColor: String? = null
)
