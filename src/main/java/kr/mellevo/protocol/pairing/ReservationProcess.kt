/*
 * Immutable model of one reservation process step, with optional member, meet-owner and car-report
 * details, serializable through Moshi, kotlinx.serialization and Android Parcelable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class ReservationProcess(
    val id: String,
    val reservationId: String,
    val member: Member? = null,
    val type: Type = Type.values()[0],
    val meetOwner: MeetOwner? = null,
    val carReport: CarReport? = null
) : Parcelable {

    @KeepClassMembers
    enum class Type {
        /**
         * Declared first, so it is also the constructor default for type through Type.values()[0].
         */
        @DefaultEnumValue UNKNOWN_TYPE,
        CHECK_IN_MEET_OWNER,
        CHECK_IN_CAR_REPORT,
        CHECK_IN,
        CHECK_OUT_CAR_REPORT,
        CHECK_OUT
    }
}
