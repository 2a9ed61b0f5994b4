package kr.mellevo.socarapp4.feature.returns.location

/**
 * The return-location map screen's view-model module (ReturnLocationMapComponent.plus): the class
 * its factories take is ReturnLocationMapComponent2.
 */
typealias ReturnLocationMapModule = ReturnLocationMapComponent2
