package kr.mellevo.protocol

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * One class serves Moshi, kotlinx.serialization and Parcelable, so a field change must suit all
 * three. Code and extra have defaults, so either can be absent from input. Message has no default
 * and must always be present.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public data class ErrorDTO(
    public val code: ErrorCode = ErrorCode.UNKNOWN,
    public val message: String,
    public val extra: Map<String, String> = emptyMap(),
) : Parcelable {

    /**
     * Key and value are both required, so an entry cannot be built from a half-filled pair.
     */
    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    @Parcelize
    public data class ExtraEntry(
        public val key: String,
        public val value: String,
    ) : Parcelable
}
