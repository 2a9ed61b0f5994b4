/*
 * Holds the list of places returned by a place search, defaulting to an empty list.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
public data class SearchPlacesResult(

  public val places: List<Place> = emptyList()
) : Parcelable
