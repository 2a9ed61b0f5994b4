/*
 * Lists the states of a car rental, with UNKNOWN_CAR_RENTAL_STATE marked as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarRentalState {
  @DefaultEnumValue UNKNOWN_CAR_RENTAL_STATE,
  READY,
  DRIVING,
  COMPLETED,
  PREPARING,
  RETURN_DELAYED,
  HOLDING,
  CANCEL,
  FIND_LOST_PROPERTY,
  WAIT_SELLING,
  CREATION_FAILURE
}
