/*
 * Lists the channel ordering modes, with UNKNOWN_CHANNEL_ORDER_TYPE marked @DefaultEnumValue.
 */
package kr.mellevo.protocol.pairing

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ChannelOrderType {
    @DefaultEnumValue UNKNOWN_CHANNEL_ORDER_TYPE,
    CHRONOLOGICAL,
    LATEST_LAST_MESSAGE
}
