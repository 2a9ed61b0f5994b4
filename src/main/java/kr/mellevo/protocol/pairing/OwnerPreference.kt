package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * ownerPoint, email and phone have no defaults, so JSON without them fails; owner and
 * termsAgreement default to null.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class OwnerPreference(
    val owner: Member? = null,
    val ownerPoint: Int,
    val email: String,
    val phone: String,
    val termsAgreement: OwnerTermsAgreement? = null
) : Parcelable
