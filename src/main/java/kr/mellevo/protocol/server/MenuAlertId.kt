/*
 * Identifies the menus that can carry an alert, with UNKNOWN_MENU_ALERT_ID first and marked
 * @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MenuAlertId {
    @DefaultEnumValue
    UNKNOWN_MENU_ALERT_ID,
    NOTIFICATION_MENU,
    BILLING_OR_LICENSE_MENU,
}
