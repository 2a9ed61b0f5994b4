/*
 * Holds the returned CarReturnTask list, empty by default, in a value that can be parcelled or
 * serialized with kotlinx.serialization or Moshi.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetCarReturnTasksResult(
    val tasks: List<CarReturnTask> = emptyList()
) : Parcelable
