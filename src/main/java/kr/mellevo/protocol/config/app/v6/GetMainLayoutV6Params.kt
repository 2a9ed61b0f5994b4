/*
 * A type with no fields, so its JSON and Parcel forms carry no data.
 */
package kr.mellevo.protocol.config.app.v6

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
class GetMainLayoutV6Params : Parcelable
