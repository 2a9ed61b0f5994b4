/*
 * Holds a date range with an optional corp and a reservation list, usable with Moshi,
 * kotlinx.serialization and Parcel; a missing corp defaults to null and missing reservations to
 * empty.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCorpFmsExcelDataResult(
        val startDate: String,
        val endDate: String,
        val corp: DuplicatedCorp? = null,
        val corpReservations: List<CorpReservation> = emptyList()
) : Parcelable
