/*
 * Holds a reporting id and an optional StringValue message. It can be serialized through
 * kotlinx.serialization, a Moshi generated adapter and a hand-written Parcelable implementation
 * whose read and write orders must match.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class ReportCarStateResult(
  val carReportingId: String,
  val message: StringValue? = null,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ReportCarStateResult> = ReportCarStateResult.Creator()

  }

  public class Creator : Parcelable.Creator<ReportCarStateResult> {
    /**
     * Reads in the order writeToParcel writes: the string first, then an int flag where 0 means
     * message is null and any other value means a StringValue payload follows.
     */
    override fun createFromParcel(parcel: Parcel): ReportCarStateResult = ReportCarStateResult(
        carReportingId = parcel.readString()!!,
        message = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel))

    override fun newArray(size: kotlin.Int): Array<ReportCarStateResult?> = Array<ReportCarStateResult?>(size) { null }
  }

  public override fun describeContents(): kotlin.Int = 0
  public override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
    out.writeString(carReportingId)
    if (message == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      message.writeToParcel(out, flags)
    }
  }
}
