/*
 * Holds four optional values (an interval, start and end RentalLocation, and a corpGroupId), each
 * null by default. Its annotations let it travel in a Parcel and through both Moshi and
 * kotlinx.serialization JSON.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Parcelize
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
public data class GetCarClassesParams(
  public val interval: Interval? = null,
  public val startPoint: RentalLocation? = null,
  public val endPoint: RentalLocation? = null,
  public val corpGroupId: StringValue? = null
) : Parcelable
