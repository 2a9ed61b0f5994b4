/*
 * Response holding a list of unpaid views that serializes to JSON and is Parcelable; a missing
 * list defaults to empty.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ListUnpaidResult(
  val listUnpaidView: List<UnpaidView> = emptyList()
) : Parcelable
