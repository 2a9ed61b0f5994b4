/*
 * Request parameters for fetching a member by either an auth confirm key or a member id. The two
 * nullable strings are the fields that the serializers and Parcelable read and write. The derived
 * data property turns them into a single Data choice.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetMemberParams(
    val authConfirmKey: String? = null,
    val memberId: String? = null
) : Parcelable {
    /**
     * Builds params from a Data choice by filling only the field that matches its subtype, so a
     * null argument leaves both fields null.
     */
    constructor(data: Data? = null) : this(
        authConfirmKey = (data as? Data.AuthConfirmKey)?.authConfirmKey,
        memberId = (data as? Data.MemberId)?.memberId
    )

    // authConfirmKey takes precedence over memberId when both are set
    @Transient
    val data = authConfirmKey?.let { Data.AuthConfirmKey(authConfirmKey = it) }
        ?: memberId?.let { Data.MemberId(memberId = it) }

    /**
     * Each subtype overrides the other key as a Nothing? that is always null, so reading the wrong
     * key from either subtype gives null.
     */
    sealed class Data {
        open val authConfirmKey: String? get() = (this as? AuthConfirmKey)?.authConfirmKey
        open val memberId: String? get() = (this as? MemberId)?.memberId
        class AuthConfirmKey(override val authConfirmKey: String = "") : Data() {
            override val memberId: Nothing? = null
        }
        class MemberId(override val memberId: String = "") : Data() {
            override val authConfirmKey: Nothing? = null
        }
    }
}
