/*
 * Holds one fee tier, a price with optional from and to bounds, and supports JSON and Parcel.
 * writeToParcel puts a 1 or 0 presence flag before each bound and then writes the price.
 * Creator.createFromParcel reads that same sequence back, so the two must change together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class DrivingFeeEntry(
  val from: Int32Value? = null,
  val to: Int32Value? = null,
  val price: Int,
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      // A non-null bound writes flag 1 and then lets Int32Value write its own fields. A null bound
      // writes only 0.
      from?.let { from ->
        writeInt(1)
        from.writeToParcel(this, flags)
      } ?: writeInt(0)
      to?.let { to ->
        writeInt(1)
        to.writeToParcel(this, flags)
      } ?: writeInt(0)
      writeInt(price)
    }
  }
  
  override fun describeContents(): Int = 0
  
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<DrivingFeeEntry> = Creator()
  }

  public class Creator : Parcelable.Creator<DrivingFeeEntry> {
    override fun createFromParcel(parcel: Parcel): DrivingFeeEntry = parcel.run {
      DrivingFeeEntry(
        from = readInt().let { only0 ->
          if (only0 == 0) {
              null
          } else {
            Int32Value.CREATOR.createFromParcel(parcel)
          }
        },
        to = readInt().let { only0 ->
          if (only0 == 0) {
              null
          } else {
            Int32Value.CREATOR.createFromParcel(parcel)
          }
        },
        price = readInt()
      )
      
    }
    
    override fun newArray(size: Int): Array<DrivingFeeEntry?> = arrayOfNulls(size)
  }
}
