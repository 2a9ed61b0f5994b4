/*
 * Models a guest count as adults plus children with ages, and lets it travel as an Android Parcel,
 * with annotations for Moshi and kotlinx JSON. The outer parcel logic writes its ints and then
 * calls Child.writeToParcel for each child, so reading must follow the same order through
 * Child.CREATOR.
 */
package kr.mellevo.protobuf.apis.stay.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class NumberOfGuest(
  val adultCount: Int,
  val children: List<Child> = emptyList()
) : Parcelable {

  @Serializable
  @JsonClass(generateAdapter = true)
  @KeepClassMembers
  data class Child(
    val age: Int
  ) : Parcelable {

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Child> = object : Parcelable.Creator<Child> {

        override fun createFromParcel(parcel: Parcel) = Child(
          age = parcel.readInt()
        )

        override fun newArray(size: Int): Array<Child?> = arrayOfNulls(size)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // A child's parcel form is just this one int, which Child.CREATOR reads back as age.
      dest.writeInt(age)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NumberOfGuest> = object : Parcelable.Creator<NumberOfGuest> {

      // Children are stored as a count followed by each child's own parcel data
      override fun createFromParcel(parcel: Parcel) = NumberOfGuest(
        adultCount = parcel.readInt(),
        children = List(parcel.readInt()) { Child.CREATOR.createFromParcel(parcel) }
      )

      override fun newArray(size: Int): Array<NumberOfGuest?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  /**
   * The write order must match createFromParcel: adultCount, then children.size, then each child.
   * For two adults and one child aged 5, the ints are 2, 1, 5.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeInt(adultCount)
      writeInt(children.size)
      children.forEach { it.writeToParcel(this, flags) }
    }
  }
}
