package kr.mellevo.protocol.pairing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import moshi.JsonClass
import serialization.Serializable
import kr.mellevo.protocol.Int64Value
import proguard.annotation.KeepClassMembers

/**
 * The adapter uses agreed's lack of a default to make it required when reading JSON, and
 * agreedAt's default null to make it optional.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class OwnerTermsAgreement(
  val agreed: Boolean,
  val agreedAt: Int64Value? = null,
) : Parcelable
