/*
 * Carries a member id and an optional card registration request, serializable through
 * kotlinx.serialization, Moshi and Android parcels.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class RegisterPaymentCardParams(
  val memberId: String,
  val paymentCard: RegisterPaymentCardRequest? = null,
) : Parcelable
