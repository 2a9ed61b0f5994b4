/*
 * Holds whether terms were agreed and an optional agreement time, and flattens itself into an
 * Android Parcel and back with a hand-written layout. The CREATOR must read that layout in exactly
 * the order writeToParcel writes it.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int64Value
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class OwnerTermsAgreement(
  val agreed: Boolean,
  val agreedAt: Int64Value? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (agreed) 1 else 0)
    // A presence int comes before agreedAt, 0 for null or 1 followed by its own parcelled fields,
    // so createFromParcel knows whether to read an Int64Value next.
    if (agreedAt == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        agreedAt.let {
            it.writeToParcel(dest, flags)
        }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OwnerTermsAgreement> = object : Parcelable.Creator<OwnerTermsAgreement> {
      override fun createFromParcel(parcel: Parcel): OwnerTermsAgreement = OwnerTermsAgreement(
        agreed = parcel.readInt() != 0,
        agreedAt = if (parcel.readInt() == 0) null else Int64Value.CREATOR.createFromParcel(parcel),
      )

      override fun newArray(size: Int): Array<OwnerTermsAgreement?> = arrayOfNulls(size)
    }
  }
}
