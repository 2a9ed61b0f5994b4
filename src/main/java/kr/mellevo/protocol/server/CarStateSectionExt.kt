/*
 * Maps the six front and rear sections to display strings from the given Resources, with LEFT_
 * sections using the driver-seat strings and RIGHT_ sections the passenger-seat strings.
 */
package kr.mellevo.protocol.server

import android.content.res.Resources

import app.uri.emptyString

import mellevo.Mellevo.R

fun CarStateSection.toStringResource(resources: Resources): String = when (this) {
    CarStateSection.FRONT -> resources.getString(R.string.car_view_front)
    CarStateSection.LEFT_FRONT -> resources.getString(R.string.car_view_driver_seat_front)
    CarStateSection.RIGHT_FRONT -> resources.getString(R.string.car_view_passenger_seat_front)
    CarStateSection.REAR -> resources.getString(R.string.car_view_back)
    CarStateSection.LEFT_REAR -> resources.getString(R.string.car_view_driver_seat_back)
    CarStateSection.RIGHT_REAR -> resources.getString(R.string.car_view_passenger_seat_back)
    else -> emptyString()
  }
