package kr.mellevo.socarapp4.feature.returns.location

/**
 * The name ReturnLocationMapViewModel gives this screen's error module (the root's plus turns it into
 * ReturnLocationMapComponent).
 */
typealias ReturnLocationModule = ReturnErrorModule
