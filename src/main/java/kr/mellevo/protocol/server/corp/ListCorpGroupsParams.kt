/*
 * Carries no fields, so every instance is interchangeable and its Moshi adapter writes it as an
 * empty JSON object.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
class ListCorpGroupsParams : Parcelable
