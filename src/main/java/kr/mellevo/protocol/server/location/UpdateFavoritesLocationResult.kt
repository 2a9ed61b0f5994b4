/*
 * Wraps one optional FavoritesLocation, defaulting to null, so it can travel as JSON through
 * kotlinx or Moshi and as an Android Parcel.
 */
package kr.mellevo.protocol.server.location

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateFavoritesLocationResult(

    val favoritesLocation: FavoritesLocation? = null
) : Parcelable
