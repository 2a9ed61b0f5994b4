/*
 * Parcelable request type with no properties; it serializes to an empty JSON object.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
public class GetCuratedMainInfoParams : Parcelable
