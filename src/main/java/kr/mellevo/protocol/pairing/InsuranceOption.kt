/*
 * InsuranceOption is a data class of four strings and two integer amounts, fee and deductible. It
 * crosses Parcel boundaries by writing each field with writeValue and rebuilding it from readValue
 * in declaration order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class InsuranceOption(
  val id: String,
  val title: String,
  val description: String,
  val fee: Int,
  val deductible: Int,
  val name: String
) : Parcelable {

  class Creator : Parcelable.Creator<InsuranceOption> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): InsuranceOption {
      val loader = InsuranceOption::class.java.classLoader
      // Reads run in the write order of writeToParcel; fee and deductible are both Int, so
      // swapping them would not fail a cast but would silently exchange the amounts.
      return InsuranceOption(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<InsuranceOption?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(title)
    out.writeValue(description)
    out.writeValue(fee)
    out.writeValue(deductible)
    out.writeValue(name)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InsuranceOption> = Creator()
  }
}

