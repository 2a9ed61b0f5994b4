/*
 * Turns one protobuf reservation into the matching MyReservationDto subtype, chosen by the kind of
 * its payload: car sharing, stay, train or bike. Every branch receives the reservation's interval,
 * create time and expire time. The first-car-sharing flag is used only in the car-sharing branch,
 * as isClosestMellevo.
 */
package kr.mellevo.socarapp4.feature.main.dto

import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.MyReservation

fun MyReservation.toDto(isFirstCarSharing: Boolean): MyReservationDto? {
    return when (val payloadDto = payload) {
        is MyReservation.Payload.CarSharingPayload ->
            MyReservationDto.CarSharing.mapper(
                from = payloadDto,
                isClosestMellevo = isFirstCarSharing,
                interval = interval,
                createTime = createTime,
                expireTime = expireTime
            )
        is MyReservation.Payload.StayPayload ->
            MyReservationDto.Stay.mapper(
                from = payloadDto,
                interval = interval,
                createTime = createTime,
                expireTime = expireTime
            )
        is MyReservation.Payload.TrainPayload ->
            MyReservationDto.Train.mapper(
                from = payloadDto,
                interval = interval,
                createTime = createTime,
                expireTime = expireTime,
            )
        is MyReservation.Payload.BikePayload ->
            MyReservationDto.Bike.mapper(
                from = payloadDto,
                interval = interval,
                createTime = createTime,
                expireTime = expireTime
            )

        // A reservation with no payload maps to null, and the list mapper drops it with
        // filterNotNull.
        null -> null
    }
}
