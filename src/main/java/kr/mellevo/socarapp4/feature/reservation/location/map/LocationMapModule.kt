package kr.mellevo.socarapp4.feature.reservation.location.map

/**
 * The name LocationMapActivity and LocationMapViewModel give this screen's error-functions module.
 */
typealias LocationMapModule = ErrorFunctionsProvider
