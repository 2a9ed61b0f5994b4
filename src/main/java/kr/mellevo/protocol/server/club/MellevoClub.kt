/*
 * Holds a club membership's optional level, its state and a required total distance, and can be
 * passed as a Parcelable or serialized through Moshi or kotlinx.serialization; a missing state
 * defaults to UNKNOWN_STATE.
 */
package kr.mellevo.protocol.server.club

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class MellevoClub(
    val level: ClubLevel? = null,
    val state: State = State.UNKNOWN_STATE,
    val totalDistance: Int,
) : Parcelable {
    @KeepClassMembers
    public enum class State {
        @DefaultEnumValue
        UNKNOWN_STATE,
        ACTIVE,
        INACTIVE,
    }
}
