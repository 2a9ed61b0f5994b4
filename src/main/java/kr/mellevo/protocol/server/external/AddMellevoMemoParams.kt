/*
 * Bundles a memo table and an optional memo; memoTable defaults to MemoTable's first declared
 * constant, and mellevoMemo defaults to null.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class AddMellevoMemoParams(
    val memoTable: MemoTable = MemoTable.values()[0],
    val mellevoMemo: MellevoMemo? = null
) : Parcelable
