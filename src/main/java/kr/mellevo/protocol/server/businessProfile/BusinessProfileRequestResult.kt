/*
 * Holds one business-profile request as an immutable value that Moshi, kotlinx.serialization and
 * Android parcels can all carry; only corpGroupCompactView has a default and may be null.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.corp.CorpGroupCompactView
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class BusinessProfileRequestResult(
    val id: String,
    val memberName: String,
    val phone: String,
    val email: String,
    val corpGroupCompactView: CorpGroupCompactView? = null,
    val requestedAt: String,
) : Parcelable
