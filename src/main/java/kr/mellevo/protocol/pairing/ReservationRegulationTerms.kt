/*
 * Holds a confirmation message and a list of terms, and the list defaults to empty. The parcel
 * layout is the message string, then an int count, then each term in list order, written by that
 * term's own parcel code.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReservationRegulationTerms(
  val confirmMessage: String,
  val terms: List<ReservationRegulationTerm> = emptyList(),
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReservationRegulationTerms> = Creator()
  }

  class Creator : Parcelable.Creator<ReservationRegulationTerms> {
    /**
     * Reading must mirror writeToParcel: the count read here decides how many terms follow, so a
     * layout of "OK", 2, t1, t2 yields two terms.
     */
    override fun createFromParcel(parcel: Parcel) = ReservationRegulationTerms(
      confirmMessage = parcel.readString()!!,
      terms = parcel.readInt().let { count ->
        buildList(count) {
          repeat(count) {
            add(ReservationRegulationTerm.CREATOR.createFromParcel(parcel))
          }
        }
      },
    )

    override fun newArray(size: Int): Array<ReservationRegulationTerms?> = arrayOfNulls(size)
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    parcel.writeString(confirmMessage)
    parcel.writeInt(terms.count())
    terms.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
