/*
 * Holds one business profile process record as plain string fields plus an approval state, and can
 * be read or written through kotlinx serialization, a Moshi generated adapter and Android parcels.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

/**
 * When state is omitted it takes the first declared constant, APPROVED, so reordering the enum
 * changes this default.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class BusinessProfileProcess(
        val id: String,
        val name: String,
        val email: String,
        val phone: String,
        val corpGroupName: String,
        val createdAt: String,
        val createdMemberName: String,
        val state: BusinessProfileProcessState = BusinessProfileProcessState.values()[0],
) : Parcelable {
    @KeepClassMembers
    enum class BusinessProfileProcessState {
        /**
         * DefaultEnumValue marks APPROVED as the fallback value for this enum.
         */
        @DefaultEnumValue
        APPROVED,
        REJECTED,
    }
}
