/*
 * Represents a reply with no fields, an empty marker that Moshi, kotlinx.serialization and Android
 * parcels can carry.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
@KeepClassMembers
class UpdateCorpPhoneNumberResult : Parcelable
