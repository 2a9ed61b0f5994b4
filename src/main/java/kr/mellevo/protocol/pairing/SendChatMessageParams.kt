/*
 * Holds the reservation id, text and kind of a chat message to send, and flattens it into a Parcel
 * as three strings in field order. The creator reads them back in the same order, so any change to
 * writeToParcel needs a matching change there.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import app.annotate.DefaultEnumValue

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * The type defaults to values()[0], which is UNKNOWN_MESSAGE_TYPE, so reordering MessageType
 * changes the default.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Suppress("Unused")
data class SendChatMessageParams(
  val reservationId: String,
  val message: String,
  val type: MessageType = MessageType.values()[0],
): Parcelable {
  @KeepClassMembers
  enum class MessageType {
    @DefaultEnumValue
    UNKNOWN_MESSAGE_TYPE,
    NORMAL_MESSAGE,
    RESERVATION_CHANGE_REQUEST_MESSAGE,
    RESERVATION_CHANGE_APPROVED_MESSAGE,
    RESERVATION_CHANGE_REJECTED_MESSAGE,
    RESERVATION_EXTENSION_REQUEST_MESSAGE,
    RESERVATION_EXTENSION_APPROVED_MESSAGE,
    RESERVATION_EXTENSION_REJECTED_MESSAGE,
    REQUESTED_RESERVATION_CANCEL_MESSAGE,
    APPROVED_RESERVATION_CANCEL_MESSAGE,
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(reservationId)
    dest.writeString(message)
    // The enum is stored by name, and valueOf on the reading side throws IllegalArgumentException
    // if that name is not a constant.
    dest.writeString(type.name)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<SendChatMessageParams> {

      override fun createFromParcel(parcel: Parcel): SendChatMessageParams {
        return SendChatMessageParams(
          reservationId = parcel.readString()!!,
          message = parcel.readString()!!,
          type = MessageType.valueOf(parcel.readString()!!),
        )
      }

      override fun newArray(size: Int): Array<SendChatMessageParams?> {
        return arrayOfNulls(size)
      }
    }
  }
}
