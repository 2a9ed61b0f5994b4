/*
 * Connection state, with UNKNOWN_CONNECTED_STATE marked as the default enum value.
 */
package kr.mellevo.protocol.server.subscription

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class SubscriptionConnectedState {
    @DefaultEnumValue
    UNKNOWN_CONNECTED_STATE,
    CONNECTED,
}
