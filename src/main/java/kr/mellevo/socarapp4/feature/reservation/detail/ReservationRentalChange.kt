package kr.mellevo.socarapp4.feature.reservation.detail

/** Keys of the rental times [ReservationViewModel.changeRentalData] sets. */
enum class ReserveConstantValue(val value: String) { PICKUP("pickup"), RETURN("return") }

/** Rental pickup and return times as ISO-8601 instant strings. */
data class NewRentalData(val pickupDateString: String, val returnDateString: String)

/** The rented car class's name and the shortest rental the screen last set, in minutes. */
data class RentalInfo(val name: String, val minUsageTime: Int)

/** The rental-time change signal's filter, under the screen's name. */
internal val EventFilterE = ChangeReturnSignalFilter
