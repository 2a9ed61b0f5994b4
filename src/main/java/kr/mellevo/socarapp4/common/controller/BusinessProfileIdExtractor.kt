/*
 * Returns a business profile's id; BusinessProfileToIdMapper applies it inside Optional.map.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kotlin.jvm.internal.Lambda

class BusinessProfileIdExtractor : Lambda<String>(1), (BusinessProfile) -> String {
    override fun invoke(t: BusinessProfile): String {
        return t.id
    }
}
