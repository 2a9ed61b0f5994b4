package kr.mellevo.socarapp4.feature.reservation.map

/**
 * The rent map screen's leaf component (RentMapComponent.plus(RentMapModule)): RentMapComponent2
 * injects the activity and its car list sheet.
 */
typealias RentMapSubcomponent = RentMapComponent2
