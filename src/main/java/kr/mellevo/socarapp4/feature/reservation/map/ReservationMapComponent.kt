package kr.mellevo.socarapp4.feature.reservation.map

/**
 * A subcomponent that the root component declares (AppComponent.plus) and nothing else uses: its
 * module and its component, with no bindings.
 */
class ReservationMapModule

interface ReservationMapComponent
