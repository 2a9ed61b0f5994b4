/*
 * Extracts an InsuranceOption's id; InsuranceOptionsSelection maps with it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.InsuranceOption

val insuranceIdGetter: (InsuranceOption) -> String = { it.id }
