/*
 * Lists four service kinds; KeepClassMembers keeps their members through ProGuard shrinking.
 */
package app.service

import app.annotate.Marker2
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ServiceType2 {
    @Marker2
    TYPE_UNSPECIFIED,

    CAR_SHARING,
    TRAIN,
    STAY,
}
