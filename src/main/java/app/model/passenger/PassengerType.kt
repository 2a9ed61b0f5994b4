/*
 * Enumerates passenger categories; PASSENGER_TYPE_UNSPECIFIED, ordinal 0, alone carries Marker2.
 */
package app.model.passenger

import app.annotate.Marker2
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PassengerType {
    @Marker2 PASSENGER_TYPE_UNSPECIFIED,
    ADULT,
    CHILD,
    SENIOR,
    INFANT
}
