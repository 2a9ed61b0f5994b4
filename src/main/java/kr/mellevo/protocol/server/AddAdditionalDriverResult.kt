/*
 * Holds the optional additional driver returned from a server call, as a parcelable value that
 * several serializers can read and write.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

/**
 * The driver defaults to null, so a payload without it still builds a valid result.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class AddAdditionalDriverResult(
    val additionalDriver: AdditionalDriver? = null
) : Parcelable
