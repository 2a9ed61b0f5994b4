/*
 * Holds the parameters of a reservation request, with support for kotlinx serialization, Moshi
 * through a generated adapter, and Android Parcel. writeToParcel and Creator.createFromParcel must
 * mirror each other field by field. The order is the enum name as a string, then for each nullable
 * field an int flag (0 absent, 1 present) followed by that object's own parcel data, then
 * resultUrl.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.reservation

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class ReserveMellevoParams(
  public val reservationType: CombinedReservationType = CombinedReservationType.values()[0],
  public val keyword: StringValue? = null,
  public val location: Location? = null,
  public val interval: Interval? = null,
  public val resultUrl: String,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The constant is stored by name, so reading depends on names rather than positions, and a
    // renamed constant makes valueOf throw for parcels written earlier.
    out.writeString(reservationType.name)
    if(keyword == null){
      out.writeInt(0)
    }else{
      out.writeInt(1)
      keyword.writeToParcel(out, flags)
    }
    if(location == null){
      out.writeInt(0)
    }else{
      out.writeInt(1)
      location.writeToParcel(out, flags)
    }
    if(interval == null){
      out.writeInt(0)
    }else{
      out.writeInt(1)
      interval.writeToParcel(out, flags)
    }
    out.writeString(resultUrl)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ReserveMellevoParams> = Creator()
  }

  public class Creator : Parcelable.Creator<ReserveMellevoParams> {
    /**
     * Reads in exactly the write order, since the Parcel holds no field tags. A null enum string
     * fails the !!, and a null resultUrl fails the cast.
     */
    override fun createFromParcel(parcel: Parcel): ReserveMellevoParams = ReserveMellevoParams(
      CombinedReservationType.valueOf(parcel.readString()!!),
      if(parcel.readInt() == 0){
        null
      }else{
        StringValue.CREATOR.createFromParcel(parcel)
      },
      if(parcel.readInt() == 0){
        null
      }else{
        Location.CREATOR.createFromParcel(parcel)
      },
      if(parcel.readInt() == 0){
        null
      }else{
        Interval.CREATOR.createFromParcel(parcel)
      },
      parcel.readString() as String
    )

    override fun newArray(size: Int): Array<ReserveMellevoParams?> = arrayOfNulls(size)
  }
}
