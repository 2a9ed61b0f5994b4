/*
 * A result type with no fields that serializes for kotlinx, Moshi and Parcel. Its parcel form is
 * the single int 1, written by writeToParcel and then read and dropped by Creator.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.oneway

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public class ConcealOnewayNoticeResult() : Parcelable {
  /**
   * Returns 0 because the parcel form holds no file descriptors.
   */
  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Kept in step with createFromParcel, which reads this one int. Removing either side would
    // shift any reads that follow in a shared parcel.
    out.writeInt(1)
  }

  public companion object {
    @JvmField public val
        CREATOR: Parcelable.Creator<ConcealOnewayNoticeResult> = Creator()
  }

  public class Creator : Parcelable.Creator<ConcealOnewayNoticeResult> {
    public override fun createFromParcel(parcel: Parcel): ConcealOnewayNoticeResult {
      parcel.readInt()
      return ConcealOnewayNoticeResult()
    }

    public override fun newArray(size: Int): Array<ConcealOnewayNoticeResult?> {
      return arrayOfNulls(size)
    }
  }
}
