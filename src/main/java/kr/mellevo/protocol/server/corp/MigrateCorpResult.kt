/*
 * Wraps one optional Corp, null by default, for JSON through Moshi or kotlinx serialization and
 * for Android Parcel passing.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class MigrateCorpResult(
    val corp: Corp? = null,
) : Parcelable
