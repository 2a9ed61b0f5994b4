/*
 * Holds a time span as two Long endpoints and makes it Parcelable as well as serializable via
 * kotlinx.serialization and Moshi. Nothing here checks that startAt precedes endAt.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Interval(
  val startAt: Long,
  val endAt: Long
) : Parcelable {

  class Creator : Parcelable.Creator<Interval> {
    override fun createFromParcel(parcel: Parcel): Interval {
      return Interval(parcel.readLong(), parcel.readLong())
    }

    override fun newArray(size: Int): Array<Interval?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Written as startAt then endAt. createFromParcel reads the two longs in that same order, so
    // changing either side alone would swap the endpoints.
    out.writeLong(startAt)
    out.writeLong(endAt)
  }

  companion object {
    @JvmField final val CREATOR: Parcelable.Creator<Interval> = Creator()
  }
}
