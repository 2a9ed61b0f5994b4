/*
 * Turns reservation payloads of four kinds (car sharing, bike, train and stay) into display models
 * that share an interval, a create time, an expire time and a time-description method. Each
 * subtype's companion mapper copies the interval and timestamps handed in by the caller and pulls
 * the rest from its own payload, putting empty strings in place of missing names. Every override
 * of getTimeInfoByCurrent passes the model itself to ReservationTimeFormatter.describeInterval.
 * The car-sharing model also adds a coloured time line and chooses between its start and end
 * locations by progress.
 */
package kr.mellevo.socarapp4.feature.main.dto

import android.content.Context
import app.device2.getColorCompat
import app.format.currentMillis
import app.format.getRemainingDateString
import app.format.isFutureMillis
import app.format.toDateTimeStringWithDotted
import app.reservation.text.ReservationTimeFormatter
import app.uri.emptyString
import kr.mellevo.protobuf.apis.carsharing.common.frontend.v1.AddressedRentalLocation
import kr.mellevo.protobuf.apis.my.reservation.common.v1.CarSharingReservation.Progress
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.MyReservation
import kr.mellevo.protobuf.apis.train.reservation.common.v1.TrainType
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.protobuf.apis.getAddress
import kotlin.Pair
import mellevo.Mellevo.R

interface MyReservationDto {

    val interval: Interval?
    val createTime: Long
    val expireTime: Long

    fun getTimeInfoByCurrent(context: Context): String

    data class CarSharing(
        override val interval: Interval?,
        override val createTime: Long,
        override val expireTime: Long,
        val id: String,
        val carSharingName: String,
        val carImageUrl: String?,
        val location: String?,
        val isClosestMellevo: Boolean,
        val progress: Progress,
    ) : MyReservationDto {

        companion object {
            /**
             * The interval and both timestamps come from the caller, not from this payload. The
             * name is the car number when that is non-empty, otherwise the car name, and an empty
             * string when there is no car.
             */
            fun mapper(from: MyReservation.Payload.CarSharingPayload, isClosestMellevo: Boolean, interval: Interval?, createTime: Long, expireTime: Long) = CarSharing(
                interval = interval,
                createTime = createTime,
                expireTime = expireTime,
                id = from.carSharing.id,
                carSharingName = from.carSharing.car?.run { if (carNumber.isNotEmpty()) carNumber else name } ?: emptyString(),
                carImageUrl = from.carSharing.car?.carClass?.image?.url,
                location = when (from.carSharing.progress) {
                    // While driving or late to return, the end point is the location that matters,
                    // so endPoint is shown.
                    Progress.DRIVING,
                    Progress.RETURN_DELAYED,
                    -> getLocationName(from.carSharing.endPoint)

                    // A reserved car shows where it will be picked up.
                    Progress.RESERVED -> getLocationName(from.carSharing.startPoint)

                    else -> {
                        // For any other progress, a start time still in the future picks the start
                        // point. A past start picks the end point. So does a null interval or
                        // startAt, because null == true is false.
                        if (from.carSharing.interval?.startAt?.isFutureMillis() == true) {
                            getLocationName(from.carSharing.startPoint)
                        } else {
                            getLocationName(from.carSharing.endPoint)
                        }
                    }
                },
                isClosestMellevo = isClosestMellevo,
                progress = from.carSharing.progress,
            )

            // Prefers the display name, then the building name, then the plain address.
            private fun getLocationName(location: AddressedRentalLocation?): String? {
                // Yields null only when the location or its address is null. If displayName and
                // buildingName are both empty, the result is address, which may itself be empty.
                return location?.getAddress()?.run { displayName.ifEmpty { buildingName.ifEmpty { null } ?: address } }
            }
        }

        fun getCarSharingTimeInfo(context: Context): Pair<String, Int?> {
            // A late return replaces the shared text with a red line built from endAt and the
            // remaining-time string relative to now. When interval or endAt is null, the title is
            // empty but the colour is still red.
            return if (progress == Progress.RETURN_DELAYED) {
                val title = interval?.endAt?.let { endAt ->
                    context.getString(
                        R.string.drive_mode_time_state_return_delayed,
                        endAt.getRemainingDateString(Long.currentMillis())
                    )
                } ?: emptyString()
                val color = context.getColorCompat(colorRes = R.color.red040)
                Pair(title, color)
            } else {
                // Every other progress uses the shared interval text in the primary colour.
                Pair(getTimeInfoByCurrent(context), context.getColorCompat(colorRes = R.color.primary))
            }
        }

        override fun getTimeInfoByCurrent(context: Context): String {
            return ReservationTimeFormatter.describeInterval(this, context)
        }
    }

    data class Bike(
        override val interval: Interval?,
        override val createTime: Long,
        override val expireTime: Long,
        val model: String?,
        val imageUrl: String?,
        val deepLink: String,
    ) : MyReservationDto {

        companion object {
            fun mapper(from: MyReservation.Payload.BikePayload, interval: Interval?, createTime: Long, expireTime: Long) = Bike(
                interval = interval,
                createTime = createTime,
                expireTime = expireTime,
                model = from.bike.bike?.model,
                imageUrl = from.bike.bike?.image?.url,
                deepLink = from.bike.deepLink,
            )
        }

        fun getBikeTimeInfoByCurrent(context: Context): String {
            // Shows only the start time, in dotted format, through a string resource. It returns
            // an empty string when the interval or startAt is null. It is separate from
            // getTimeInfoByCurrent, so callers choose which text they want.
            return interval?.startAt?.toDateTimeStringWithDotted()?.let { context.getString(R.string.mellevo_fromwhen, it) } ?: emptyString()
        }

        override fun getTimeInfoByCurrent(context: Context): String {
            return ReservationTimeFormatter.describeInterval(this, context)
        }
    }

    data class Train(
        override val interval: Interval?,
        override val createTime: Long,
        override val expireTime: Long,
        val id: String,
        val startStation: String,
        val endStation: String,
        val trainNumber: String,
        val trainClass: TrainType.TrainClass,
    ) : MyReservationDto {

        companion object {
            fun mapper(from: MyReservation.Payload.TrainPayload, interval: Interval?, createTime: Long, expireTime: Long) = Train(
                interval = interval,
                createTime = createTime,
                expireTime = expireTime,
                id = from.train.id,
                startStation = from.train.startStation?.name ?: emptyString(),
                endStation = from.train.endStation?.name ?: emptyString(),
                trainNumber = from.train.trainNumber,
                trainClass = from.train.trainClass,
            )
        }

        override fun getTimeInfoByCurrent(context: Context): String {
            return ReservationTimeFormatter.describeInterval(this, context)
        }

        fun getTrainName(context: Context): String {
            // Only KTX_CLASS yields a formatted name with the train number. Every other class
            // returns an empty string, so callers get blank text for them.
            return when (trainClass) {
                TrainType.TrainClass.KTX_CLASS -> {
                    context.getString(R.string.KTX_number, trainNumber)
                }

                else -> emptyString()
            }
        }
    }

    data class Stay(
        override val interval: Interval?,
        override val createTime: Long,
        override val expireTime: Long,
        val id: String,
        val propertyName: String,
        val imageUrl: String?,
        val productName: String,
    ) : MyReservationDto {

        companion object {
            fun mapper(from: MyReservation.Payload.StayPayload, interval: Interval?, createTime: Long, expireTime: Long) = Stay(
                interval = interval,
                createTime = createTime,
                expireTime = expireTime,
                id = from.stay.id,
                propertyName = from.stay.propertyName,
                imageUrl = from.stay.propertyImage?.url,
                productName = from.stay.productName,
            )
        }

        override fun getTimeInfoByCurrent(context: Context): String {
            return ReservationTimeFormatter.describeInterval(this, context)
        }
    }
}
