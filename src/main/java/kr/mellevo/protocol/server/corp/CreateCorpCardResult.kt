/*
 * Wraps an optional PaymentCard, null by default, so it can be read by Moshi or
 * kotlinx.serialization and passed in Android parcels.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.PaymentCard
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class CreateCorpCardResult(

    val card: PaymentCard? = null,

) : Parcelable
