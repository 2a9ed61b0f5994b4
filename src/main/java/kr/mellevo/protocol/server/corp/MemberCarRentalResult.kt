/*
 * Holds one page of member car rentals with the current and total page numbers; the rental list
 * defaults to empty when absent.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
@KeepClassMembers
data class MemberCarRentalResult(
    val memberCarRentals: List<MemberCarRental> = emptyList(),
    val currentPage: Int,
    val totalPage: Int
) : Parcelable
