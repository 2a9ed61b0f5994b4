package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.AddressedLocation

import proguard.annotation.KeepClassMembers

/**
 * Both locations default to null when missing, but canChangeCarLocation has no default and must
 * always be supplied.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class ReportCarLocationTask(
  val carLocation: AddressedLocation? = null,
  val returnLocation: ReturnLocation? = null,
  val canChangeCarLocation: Boolean
) : Parcelable
