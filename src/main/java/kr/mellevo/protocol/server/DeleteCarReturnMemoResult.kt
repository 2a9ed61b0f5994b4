/*
 * An empty result type with no fields that can still be sent as a parcel or as JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public class DeleteCarReturnMemoResult() : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes a single int, 1, with no field behind it; createFromParcel reads exactly one int
    // back, so the parcel position stays aligned for anything written after it.
    out.writeInt(1)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<DeleteCarReturnMemoResult> = object : Creator<DeleteCarReturnMemoResult>
        {
      public override fun createFromParcel(parcel: Parcel): DeleteCarReturnMemoResult {
        // The int read back is discarded, because every instance is the same.
        parcel.readInt()
        return DeleteCarReturnMemoResult()
      }

      public override fun newArray(size: Int): Array<DeleteCarReturnMemoResult?> = arrayOfNulls(size)
    }
  }
}
