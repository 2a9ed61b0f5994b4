/*
 * Record of five values, parceled by writing id, corpId, mappingCode, createdAt and createdBy in
 * that order and reading them back in the same order in Creator.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CorpCode(
  val id: String,
  val corpId: Int,
  val mappingCode: String,
  val createdAt: String,
  val createdBy: String
) : Parcelable {

  class Creator : Parcelable.Creator<CorpCode> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CorpCode {
      val loader = CorpCode::class.java.classLoader
      // corpId comes back as a boxed Integer that the cast unboxes. Each cast fails if a null is
      // read, which writeToParcel never writes for these non-null properties.
      return CorpCode(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<CorpCode?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(corpId)
    out.writeValue(mappingCode)
    out.writeValue(createdAt)
    out.writeValue(createdBy)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CorpCode> = Creator()
  }
}

