/*
 * Reads a business profile's id; OptionalBusinessProfileId maps an Optional profile through this
 * getter.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.server.businessProfile.BusinessProfile

internal class BusinessProfileIdGetter : (BusinessProfile) -> String by { it.id }
