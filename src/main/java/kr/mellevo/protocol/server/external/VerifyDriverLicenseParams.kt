/*
 * Carries an optional DriverId and Interval, both null by default, as a value that Parcelize,
 * kotlinx.serialization and Moshi can each handle.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class VerifyDriverLicenseParams(

    val driverId: DriverId? = null,

    val interval: Interval? = null
) : Parcelable
