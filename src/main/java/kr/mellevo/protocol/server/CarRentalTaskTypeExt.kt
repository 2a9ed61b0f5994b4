/*
 * Maps a rental task type to a 24-unit drawable resource so the task list can show an icon beside
 * each step. Several related types share one icon, and any type without an entry yields null so
 * the caller can show no icon.
 */
package kr.mellevo.protocol.server

import mellevo.Mellevo.R

/**
 * Defined on the nullable type, so a null receiver reaches the else branch and returns null, as do
 * START_POINT, END_POINT, the delivery steps, GENERAL and UNKNOWN_RENTAL_TASK_TYPE.
 */
fun CarRentalTaskType?.toTypeIcon(): Int? {
    return when (this) {
        CarRentalTaskType.START_AT,
        CarRentalTaskType.END_AT,
        -> {
            R.drawable.ic_24_time_fill
        }

        CarRentalTaskType.CAR_REPORTING,
        CarRentalTaskType.CAR_REPORTING_COMPLETED,
        CarRentalTaskType.CAR_REPORTING_UNCOMPLETED,
        CarRentalTaskType.CAR_REPORTING_DISABLE,
        CarRentalTaskType.CAR_WASH,
        -> {
            R.drawable.ic_24_car_front_fill
        }

        CarRentalTaskType.HOW_TO_FUEL -> {
            R.drawable.ic_24_oil_fill
        }

        CarRentalTaskType.HOW_TO_CHARGE -> {
            R.drawable.ic_24_charge_electricity
        }

        CarRentalTaskType.CAR_GUIDE,
        CarRentalTaskType.MELLEVO_GUIDE,
        -> {
            R.drawable.ic_24_help_fill
        }

        CarRentalTaskType.ADDITIONAL_DRIVER -> {
            R.drawable.ic_24_adddrivers
        }

        CarRentalTaskType.RETURN_DELAYED_PENALTY_GUIDE,
        CarRentalTaskType.CANCEL_GUIDE,
        -> {
            R.drawable.ic_24_warn_fill
        }

        CarRentalTaskType.EV_CHARGING_STATION -> {
            R.drawable.ic_24_electricity_fill
        }

        CarRentalTaskType.CAR_INTERNAL_REPORTING -> {
            R.drawable.ic_24_camera
        }

        else -> null
    }
}
