/*
 * Describes a car by segment type and name, and can be serialized with kotlinx, Moshi and an
 * Android Parcel. The parcel form is the type's constant name followed by the name string, and
 * CREATOR reads them back in that same order.
 */
package kr.mellevo.protobuf.apis.carsharing.car.common.v1

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarModel(
  val type: Type = Type.A_SEGMENT,
  val name: String,
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * The write order here must match createFromParcel: the type name first, then the name.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(type.name)
    out.writeString(name)
  }

  @Suppress("SpellCheckingInspection")
  @KeepClassMembers
  enum class Type {
    @DefaultEnumValue A_SEGMENT,
    A_SEGMENT_SUV,
    B_SEGMENT,
    B_SEGMENT_SUV,
    C_SEGMENT,
    C_SEGMENT_SUV,
    D_SEGMENT,
    D_SEGMENT_SUV,
    E_SEGMENT,
    E_SEGMENT_SUV,
    F_SEGMENT,
    F_SEGMENT_SUV,
    M_SEGMENT_RV,
    M_SEGMENT_VAN,
    EV,
    IMPORTED_CAR,
    QUADRICYCLE_EV,
    TYPE_UNSPECIFIED,
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<CarModel> {

      override fun newArray(size: Int): Array<CarModel?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): CarModel {
        // valueOf throws if the stored string matches no Type constant, and a null string fails
        // the non-null assertion.
        return CarModel(
          type = Type.valueOf(parcel.readString()!!),
          name = parcel.readString()!!,
        )
      }
    }
  }
}
