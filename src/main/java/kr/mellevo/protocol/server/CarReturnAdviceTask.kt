package kr.mellevo.protocol.server

import android.os.Parcelable

import annotations.Marker

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class CarReturnAdviceTask(
    val message: String,
    val title: String,
    val type: Type = Type.values()[0],
) : Parcelable {
    @KeepClassMembers
    enum class Type {
        @Marker
        NORMAL, INSUFFICIENT_CHARGE,
    }
}
