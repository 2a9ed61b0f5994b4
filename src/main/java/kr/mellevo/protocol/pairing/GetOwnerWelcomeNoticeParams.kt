/*
 * Marker request parameters for the owner welcome notice; the class has no properties, so it
 * carries no data.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
class GetOwnerWelcomeNoticeParams : Parcelable
