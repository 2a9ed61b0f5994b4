/*
 * Parameters for the marketing agreements request that carry no fields, so every instance holds
 * identical empty state.
 */
package kr.mellevo.protocol.server.marketingAgreements

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize @Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
class GetMarketingAgreementsParams : Parcelable
