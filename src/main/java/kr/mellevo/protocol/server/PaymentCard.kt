/*
 * Describes a stored payment card with identifiers, display names, card and payment types, state
 * fields, an optional owner and optional string values. It moves through a Parcel as twelve values
 * in declaration order. Enum fields default to their unknown or unapproved constants. id, name,
 * nickName and stateMessage have no default and must be supplied.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType
import kr.mellevo.protocol.server.billing.PaymentType
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PaymentCard(
  val id: String,
  val name: String,
  val nickName: String,
  val type: CardType = CardType.UNKNOWN_CARD_TYPE,
  val registrationDate: StringValue? = null,
  val state: PaymentCardState = PaymentCardState.UNAPPROVED,
  val stateMessage: String,
  val paymentType: PaymentType = PaymentType.UNKNOWN_PAYMENT_TYPE,
  val mellevoCardState: MellevoCardState = MellevoCardState.UNKNOWN_STATE,
  val owner: PaymentOwner? = null,
  val imageUrl: StringValue? = null,
  val tag: StringValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<PaymentCard> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): PaymentCard {
      val loader = PaymentCard::class.java.classLoader
      // Reads must match writeToParcel position by position. The enums and Strings are cast as
      // non-null, while registrationDate, owner, imageUrl and tag may be null. For example, moving
      // stateMessage before state in only one of the two methods makes the cast fail at the
      // PaymentCardState position.
      return PaymentCard(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as CardType,
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as PaymentCardState,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as PaymentType,
        parcel.readValue(loader) as MellevoCardState,
        parcel.readValue(loader) as PaymentOwner?,
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<PaymentCard?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(nickName)
    out.writeValue(type)
    out.writeValue(registrationDate)
    out.writeValue(state)
    out.writeValue(stateMessage)
    out.writeValue(paymentType)
    out.writeValue(mellevoCardState)
    out.writeValue(owner)
    out.writeValue(imageUrl)
    out.writeValue(tag)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PaymentCard> = Creator()
  }
}

