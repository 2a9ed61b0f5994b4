/*
 * Pairs an integer id with an email address so it can be read by Moshi and kotlinx.serialization
 * and passed between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class BusinessProfileIdAndEmail(
    val id: Int,
    val email: String,
) : Parcelable
