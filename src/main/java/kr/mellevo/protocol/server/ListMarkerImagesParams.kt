/*
 * A field-less parameter type that is Parcelable, marked for kotlinx and Moshi serialization, and
 * annotated for ProGuard member keeping. Its parcel form is a single int, written by writeToParcel
 * and read back by Creator so both sides stay in step.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public class ListMarkerImagesParams(
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1) // marker value; the class has no fields to write
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ListMarkerImagesParams> = Creator()
  }

  public class Creator : Parcelable.Creator<ListMarkerImagesParams> {
    override fun createFromParcel(source: Parcel): ListMarkerImagesParams {
      source.readInt() // marker value written by writeToParcel
      return ListMarkerImagesParams()
    }

    /**
     * Returns an array of nulls for the caller to fill.
     */
    override fun newArray(size: Int): Array<ListMarkerImagesParams?> =
        arrayOfNulls(size)
  }
}
