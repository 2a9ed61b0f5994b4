/*
 * Result data annotated for Moshi adapter generation, kotlinx.serialization and Parcelize, holding
 * one required boolean flag.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class LogBluetoothCommandResult(
    /**
     * 차량 재신고 물어보기
     */
    val showAskCarReporting: Boolean,
) : Parcelable
