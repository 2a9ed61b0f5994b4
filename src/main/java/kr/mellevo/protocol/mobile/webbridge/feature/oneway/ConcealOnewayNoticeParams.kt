/*
 * Carries an optional Interval through JSON and Android Parcel. In the parcel, a leading int flag
 * says whether an Interval follows: writeToParcel writes 0 for null, or 1 followed by the
 * Interval's own data. Creator.createFromParcel reads the flag first and calls Interval.CREATOR
 * only when the flag is nonzero.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.oneway

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class ConcealOnewayNoticeParams(
  public val interval: Interval? = null,
  ) : Parcelable {
  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.interval == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.interval.writeToParcel(out, flags)
    }
  }

  public companion object {
    @JvmField public val `CREATOR`: Parcelable.Creator<ConcealOnewayNoticeParams> =
        Creator()
  }

  public class Creator : Parcelable.Creator<ConcealOnewayNoticeParams> {
    public override fun createFromParcel(parcel: Parcel): ConcealOnewayNoticeParams {
      // The flag must be read before the Interval. When the flag is 0, no Interval data is read,
      // which matches a parcel written with interval null.
      val interval_: Interval? = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel)
      return ConcealOnewayNoticeParams(interval = interval_)
    }

    public override fun newArray(size: Int): Array<ConcealOnewayNoticeParams?> {
      return arrayOfNulls(size)
    }
  }
}
