package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.driving.AdditionalDriverState
import proguard.annotation.KeepClassMembers

/**
 * When state is absent, it defaults to the first declared AdditionalDriverState constant, so
 * reordering that enum changes the default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
data class AdditionalDriver(
    val memberId: String,
    val email: String,
    val name: String,
    val state: AdditionalDriverState = AdditionalDriverState.values()[0],
) : Parcelable
