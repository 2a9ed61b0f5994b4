package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Parsing falls back to the first declared DeliveryState and an empty list when keys are absent.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetDeliveryDetailResult(
    val deliveryState: DeliveryState = DeliveryState.values()[0],
    val deliveryDetails: List<DeliveryDetail> = emptyList()
) : Parcelable
