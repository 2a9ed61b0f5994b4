package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue as Marker2
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class FamilyServiceMenuAbTestTarget {
    /**
     * Fallback entry; the two named targets are the only real test arms.
     */
    @Marker2 UNKNOWN_FAMILY_SERVICE_MENU_AB_TEST_TARGET,
    A_TADA,
    B_MELLEVO_CARD,
}
