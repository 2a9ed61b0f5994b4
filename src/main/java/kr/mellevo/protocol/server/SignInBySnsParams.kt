package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * The first enum constant is the default for provider and serviceId, so reordering SnsProvider or
 * MellevoServiceId changes what an omitted field means.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class SignInBySnsParams(
    val provider: SnsProvider = SnsProvider.values()[0],
    val token: String,
    val serviceId: MellevoServiceId = MellevoServiceId.values()[0],
    val appleCredential: AppleCredential? = null,
    val snsToken: String,
) : Parcelable
