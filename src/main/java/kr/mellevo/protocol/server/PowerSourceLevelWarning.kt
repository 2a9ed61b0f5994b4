package kr.mellevo.protocol.server

import android.os.Parcelable
import annotations.DefaultEnumValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import moshi.JsonClass
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class PowerSourceLevelWarning(
    val state: State = State.HIDDEN,
    val message: String,
    val color: Color = Color.GREY,
): Parcelable {
    /**
     * Unrecognized values fall back to HIDDEN and GREY, so new server values hide the warning
     * rather than fail.
     */
    @KeepClassMembers
    enum class State { @DefaultEnumValue HIDDEN, SHOW }

    @KeepClassMembers
    enum class Color { @DefaultEnumValue GREY, RED }
}
