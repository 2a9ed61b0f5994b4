/*
 * Holds a notice's title and link URL as required non-null strings, and Parcelize,
 * kotlinx.serialization and Moshi can each carry it.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ReservationTopNotice(
    val title: String,
    val linkUrl: String,
) : Parcelable
