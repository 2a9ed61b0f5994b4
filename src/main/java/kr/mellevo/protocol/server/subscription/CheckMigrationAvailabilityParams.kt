/*
 * Carries an empty request body for the migration availability check that Moshi,
 * kotlinx.serialization and Android parcels can all move; it has no fields, so every instance
 * carries the same content.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class CheckMigrationAvailabilityParams : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Writes the constant 1 as the only payload; createFromParcel reads back exactly one int and
   * ignores it, so both sides must change together to keep parcels aligned.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR = object : Creator<CheckMigrationAvailabilityParams> {
      override fun createFromParcel(parcel: Parcel): CheckMigrationAvailabilityParams {
        parcel.readInt()
        return CheckMigrationAvailabilityParams()
      }

      override fun newArray(size: Int): Array<CheckMigrationAvailabilityParams?> =
        arrayOfNulls(size)
    }
  }
}
