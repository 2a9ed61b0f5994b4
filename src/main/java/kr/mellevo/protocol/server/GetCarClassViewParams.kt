/*
 * Carries an optional class id and car id, both StringValue, so they can be passed as an Android
 * Parcel or converted to and from JSON. writeToParcel and Creator.createFromParcel must agree on
 * order: classId first, then carId, each preceded by an int presence flag.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarClassViewParams(
  val classId: StringValue? = null,
  val carId: StringValue? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    if (classId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      classId.writeToParcel(out, flags)
    }

    if (carId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      carId.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<GetCarClassViewParams> {
    override fun createFromParcel(parcel: Parcel): GetCarClassViewParams {
      return GetCarClassViewParams(
          classId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
          carId = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<GetCarClassViewParams?> {
      return arrayOfNulls(size)
    }
  }

  @Suppress("unused")
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetCarClassViewParams> = Creator()
  }
}
