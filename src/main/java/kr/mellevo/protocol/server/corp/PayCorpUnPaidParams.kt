/*
 * Carries a card ID and an optional car rental ID as request parameters, and is made parcelable
 * with Parcelize. The id property wraps carRentalId in a typed form, and the secondary constructor
 * unwraps such a wrapper back into the string.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Transient

import proguard.annotation.KeepClassMembers

@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PayCorpUnPaidParams(
    val cardId: String,
    val carRentalId: String? = null
) : Parcelable {

    sealed class Id {
        /**
         * Gives the stored ID for a CarRentalId and null for any other subclass.
         */
        open val carRentalId: String?
            get() = (this as? CarRentalId)?.carRentalId

        class CarRentalId(override val carRentalId: String = "") : Id()
    }

    @IgnoredOnParcel
    @Transient
    val id: Id? = carRentalId?.let { Id.CarRentalId(it) }

    /**
     * A null id becomes a null carRentalId.
     */
    constructor(cardId: String, id: Id? = null) : this(cardId, id?.carRentalId)
}
