/*
 * Lists the family service menu A/B test variants, with UNKNOWN marked as the default enum value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class FamilyServiceMenuAbTestTarget {
    @DefaultEnumValue UNKNOWN_FAMILY_SERVICE_MENU_AB_TEST_TARGET,
    A_TADA,
    B_MELLEVO_CARD,
}
