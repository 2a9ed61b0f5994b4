/*
 * Holds a card state and can travel through Android Parcels, Moshi JSON and kotlinx.serialization,
 * with the parcel form being just the enum constant's name.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * When state is omitted it defaults to the first declared MellevoCardState constant.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetMellevoCardStateResult(
    /**
     * 카드 상태
     */
    val state: MellevoCardState = MellevoCardState.values()[0],
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMellevoCardStateResult> = object : Parcelable.Creator<GetMellevoCardStateResult> {
            override fun createFromParcel(parcel: Parcel): GetMellevoCardStateResult {
                // Reads back the name written by writeToParcel; a null string fails the !! and an
                // unknown name makes valueOf throw IllegalArgumentException.
                return GetMellevoCardStateResult(MellevoCardState.valueOf(parcel.readString()!!))
            }
            override fun newArray(size: Int): Array<GetMellevoCardStateResult?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state.name)
    }
}
