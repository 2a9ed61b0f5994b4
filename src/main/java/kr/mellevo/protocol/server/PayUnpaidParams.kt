/*
 * Holds a card id and an optional rental id, serializable through kotlinx, Moshi and Parcelable.
 * It also exposes that id wrapped as a typed Data value.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@Parcelize
@JsonClass(generateAdapter = true)
data class PayUnpaidParams(
    val cardId: String,
    val carRentalId: String? = null,
) : Parcelable {

    /**
     * Derived from carRentalId, so it is null when the id is null. Transient keeps it out of
     * kotlinx serialization.
     */
    @Transient
    val data: Data? = carRentalId?.let { Data.CarRentalId(carRentalId = it) }

    /**
     * Flattens Data back to its id, so both constructors yield the same state.
     */
    constructor(cardId: String, data: Data? = null) : this(cardId, data?.carRentalId)

    sealed class Data {
        open val carRentalId: String? get() = (this as? CarRentalId)?.carRentalId
        class CarRentalId(override val carRentalId: String = "") : Data()
    }
}
