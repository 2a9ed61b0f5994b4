/*
 * Holds one page of reservation results: an optional next-page token plus guest or owner
 * reservations. It can be built from the two raw lists or from a ReservationList, whose accessors
 * split it back into those lists. reservationList is recomputed at construction and is left out of
 * the parcel and the serialized form.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetReservationsResult(
    val nextToken: StringValue? = null,
    val guestReservations: GuestReservationList? = null,
    val ownerReservations: OwnerReservationList? = null
) : Parcelable {
    // Derived from whichever list is present; guest reservations take precedence.
    @IgnoredOnParcel
    @Transient
    val reservationList = guestReservations
        ?.let { ReservationList.GuestReservations(it) }
        ?: ownerReservations?.let { ReservationList.OwnerReservations(it) }

    /**
     * Only one list is set here, because each ReservationList subtype returns null for the other
     * side.
     */
    constructor(nextToken: StringValue? = null, reservationList: ReservationList? = null) : this(
        nextToken,
        reservationList?.guestReservations,
        reservationList?.ownerReservations
    )

    sealed class ReservationList {
        // The base getters cast to the matching subtype; both subtypes override them anyway.
        open val guestReservations: GuestReservationList?
            get() = (this as? GuestReservations)?.guestReservations
        open val ownerReservations: OwnerReservationList?
            get() = (this as? OwnerReservations)?.ownerReservations

        class GuestReservations(
            override val guestReservations: GuestReservationList
        ) : ReservationList() {
            /**
             * Typed as Nothing? so this side can only be null.
             */
            override val ownerReservations: Nothing? = null
        }

        class OwnerReservations(
            override val ownerReservations: OwnerReservationList
        ) : ReservationList() {
            override val guestReservations: Nothing? = null
        }
    }
}
