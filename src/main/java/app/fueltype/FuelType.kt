/*
 * Lists six fuel kinds; @KeepClassMembers asks ProGuard to keep the enum's members.
 */
package app.fueltype

import app.annotate.Marker2
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class FuelType {
	@Marker2
	GASOLINE,
	DIESEL,
	LPG,
	HEV,
	PHEV,
	EV,
}
