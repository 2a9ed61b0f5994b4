/*
 * InsuranceOptionCompact is InsuranceOption without the fee: four strings (id, title, description,
 * name) and an integer deductible. It is parcelled with writeValue and rebuilt with readValue in
 * the same field order.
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
data class InsuranceOptionCompact(
  val id: String,
  val title: String,
  val description: String,
  val deductible: Int,
  val name: String
) : Parcelable {

  class Creator : Parcelable.Creator<InsuranceOptionCompact> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): InsuranceOptionCompact {
      val loader = InsuranceOptionCompact::class.java.classLoader
      // The five reads mirror the five writes below; the three leading strings must stay in order
      // because a string slot casts cleanly to any of them.
      return InsuranceOptionCompact(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<InsuranceOptionCompact?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(title)
    out.writeValue(description)
    out.writeValue(deductible)
    out.writeValue(name)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InsuranceOptionCompact> = Creator()
  }
}

