/*
 * Holds a required certification number plus an optional PaymentCardItem and cardNick, both null
 * when absent, and can be used with Moshi, kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.PaymentCardItem
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
data class CreateCorpCardRequest(

    val paymentCard: PaymentCardItem? = null,

    val certificationNumber: String,

    val cardNick: StringValue? = null,

) : Parcelable
