/*
 * Carries five account and contact fields across an Android Parcel, and is also annotated for
 * kotlinx and Moshi JSON. writeToParcel and Creator.createFromParcel must keep the same field
 * order and types: String, Int, String, String, String. Changing one without the other misreads
 * every field that follows.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class MigrateCorpAdditionalInfo(

  val adminMemberId: String,

  val scale: Int,

  val contactNumber: String,

  val department: String,

  val businessProfileEmail: String

) : Parcelable {

  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(adminMemberId)
      out.writeInt(scale)
      out.writeString(contactNumber)
      out.writeString(department)
      out.writeString(businessProfileEmail)
  }

  companion object {
      /**
       * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
       * Parcelable's creator.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<MigrateCorpAdditionalInfo> = Creator()
  }

  class Creator : Parcelable.Creator<MigrateCorpAdditionalInfo> {
      /**
       * The !! throws if a slot holds null; writeToParcel only ever writes non-null strings,
       * because the constructor types forbid null.
       */
      override fun createFromParcel(parcel: Parcel): MigrateCorpAdditionalInfo {
          return MigrateCorpAdditionalInfo(
              parcel.readString()!!,
              parcel.readInt(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!
          )
      }

      override fun newArray(size: Int): Array<MigrateCorpAdditionalInfo?> {
          return arrayOfNulls(size)
      }
  }

}
