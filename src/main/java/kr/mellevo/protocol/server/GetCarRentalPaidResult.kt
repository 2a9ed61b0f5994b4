/*
 * Holds a list of paid items and a paid amount, and can be carried through Moshi,
 * kotlinx.serialization and Parcelable. paidItems defaults to an empty list, while paidAmount must
 * always be given.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@proguard.annotation.KeepClassMembers
@Parcelize
data class GetCarRentalPaidResult(
  val paidItems: List<PaidItem> = listOf(),
  val paidAmount: Int
) : Parcelable
