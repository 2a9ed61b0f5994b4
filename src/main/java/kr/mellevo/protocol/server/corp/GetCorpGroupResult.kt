/*
 * Carries a nullable CorpGroup, a nullable PaymentCard and a list of CorpGroupCarCug, each with a
 * null or empty default, and can be parcelled.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.PaymentCard
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetCorpGroupResult(
    val group: CorpGroup? = null,
    val card: PaymentCard? = null,
    val listCarCugs: List<CorpGroupCarCug> = emptyList()
) : Parcelable
