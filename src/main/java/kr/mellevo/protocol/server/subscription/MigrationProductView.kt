/*
 * Holds a list of migration products and a list of information strings, both defaulting to empty,
 * and moves them through a Parcel as two values read back in the same order.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class MigrationProductView(
  val products: List<MigrationProduct> = emptyList(),
  val information: List<String> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<MigrationProductView> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MigrationProductView {
      val loader = MigrationProductView::class.java.classLoader
      // Both lists are cast unchecked, hence the suppression; because generic casts are not
      // checked at runtime, a swapped read order would still succeed here and fail only when an
      // element is used.
      return MigrationProductView(
        parcel.readValue(loader) as List<MigrationProduct>,
        parcel.readValue(loader) as List<String>
      )
    }

    override fun newArray(size: Int): Array<MigrationProductView?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Parcel writes a List element by element, so each MigrationProduct must be a type
    // Parcel.writeValue supports.
    out.writeValue(products)
    out.writeValue(information)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MigrationProductView> = Creator()
  }
}
