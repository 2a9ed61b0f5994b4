/*
 * Holds an insurance id and a maximum deductible amount. It can be serialized with
 * kotlinx.serialization and Moshi, and passed through an Android Parcel.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class PairingInsurance(public val id: String, public val maxDeductibleAmount: Int) :
    Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Writes id and then the amount; Creator must read them back in this same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeInt(maxDeductibleAmount)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PairingInsurance> = Creator()
  }

  public class Creator : Parcelable.Creator<PairingInsurance> {
    /**
     * readString()!! throws if the parcel holds a null string where the id is expected.
     */
    override fun createFromParcel(parcel: Parcel) = PairingInsurance(parcel.readString()!!,
        parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<kr.mellevo.protocol.server.external.PairingInsurance>(size)
  }
}
