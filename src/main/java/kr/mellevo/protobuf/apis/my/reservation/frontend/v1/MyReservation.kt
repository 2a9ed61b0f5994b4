/*
 * Holds one reservation record: its validity interval, create and expire times, and up to four
 * optional kinds of booking, made serializable for kotlinx and Moshi and parcelable on Android.
 * The secondary constructor spreads a Payload into the matching nullable field. The payload
 * property then folds the four fields back into a single Payload, so when several fields are set,
 * only one of them can be reached through payload.
 */
package kr.mellevo.protobuf.apis.my.reservation.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protobuf.apis.my.reservation.common.v1.BikeReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.CarSharingReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.StayReservation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.TrainReservation
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
public data class MyReservation(
    val interval: Interval? = null,
    val createTime: Long,
    val expireTime: Long,
    val carSharing: CarSharingReservation? = null,
    val train: TrainReservation? = null,
    val stay: StayReservation? = null,
    val bike: BikeReservation? = null,
) : Parcelable {

    /**
     * Each Payload subclass overrides only its own getter, so the other three arguments come out
     * null, and a null payload leaves all four null. For example, TrainPayload(t) gives carSharing
     * null, train t, stay null and bike null.
     */
    constructor(
        interval: Interval? = null,
        createTime: Long,
        expireTime: Long,
        payload: Payload? = null,
    ) : this(interval, createTime, expireTime, payload?.carSharing, payload?.train, payload?.stay, payload?.bike)

    // The first reservation that is set, in the order car sharing, train, stay, bike.
    @Transient
    val payload: Payload? = when {
        // Earlier branches win. If both train and stay are set through the primary constructor,
        // payload is a TrainPayload.
        carSharing != null -> Payload.CarSharingPayload(carSharing)
        train != null -> Payload.TrainPayload(train)
        stay != null -> Payload.StayPayload(stay)
        bike != null -> Payload.BikePayload(bike)
        else -> null
    }

    /**
     * The base getters all return null, and each subclass overrides exactly one with a non-null
     * value, so callers can read any kind without a type check.
     */
    public sealed class Payload {

        public open val carSharing: CarSharingReservation?
            get() = null

        public open val train: TrainReservation?
            get() = null

        public open val stay: StayReservation?
            get() = null

        public open val bike: BikeReservation?
            get() = null

        public class CarSharingPayload(
            override val carSharing: CarSharingReservation,
        ) : Payload()

        public class TrainPayload(
            override val train: TrainReservation,
        ) : Payload()

        public class StayPayload(
            override val stay: StayReservation,
        ) : Payload()

        public class BikePayload(
            override val bike: BikeReservation,
        ) : Payload()
    }
}
