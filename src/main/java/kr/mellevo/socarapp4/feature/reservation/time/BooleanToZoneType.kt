/*
 * Labels a flag as "d2d" when true and "zone" when false; ZoneTypeOption applies it inside an
 * Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.time

internal class BooleanToZoneType : (Boolean) -> String by { if (it) "d2d" else "zone" }
