/*
 * Wraps the marketing agreements returned for a request; the null default means a result may carry
 * no agreements at all.
 */
package kr.mellevo.protocol.server.marketingAgreements

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize @Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
data class GetMarketingAgreementsResult(
    val marketingAgreements: MarketingAgreements? = null,
) : Parcelable
