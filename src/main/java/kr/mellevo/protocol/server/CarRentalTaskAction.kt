package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Both fields are required and non-null; the generated adapter below throws if either is absent or
 * null in JSON.
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
data class CarRentalTaskAction(
    val name: String,
    val url: String
) : Parcelable
