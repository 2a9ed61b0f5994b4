/*
 * Holds a list of product orders, a name, an integer price and lines of information, all
 * defaulting to empty or zero. writeToParcel and the Creator move the four values through a Parcel
 * in one fixed order.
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
data class MigrationOrderView(
  val orders: List<ProductOrder> = emptyList(),
  val name: String = "",
  val price: Int = 0,
  val information: List<String> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<MigrationOrderView> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MigrationOrderView {
      val loader = MigrationOrderView::class.java.classLoader
      // Reads must follow the write order orders, name, price, information; price comes back from
      // readValue as a boxed integer and is unboxed by the Int cast, while both list casts are
      // unchecked.
      return MigrationOrderView(
        parcel.readValue(loader) as List<ProductOrder>,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as List<String>
      )
    }

    override fun newArray(size: Int): Array<MigrationOrderView?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(orders)
    out.writeValue(name)
    // price goes through writeValue as a boxed Int, which is why the Creator reads it with
    // readValue rather than readInt.
    out.writeValue(price)
    out.writeValue(information)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MigrationOrderView> = Creator()
  }
}
