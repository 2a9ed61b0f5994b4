/*
 * An empty result type with no fields, which can still be written as JSON, parcelled or serialized
 * like the params types.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
class CheckBusinessProfileEmailDuplicatedResult : Parcelable
