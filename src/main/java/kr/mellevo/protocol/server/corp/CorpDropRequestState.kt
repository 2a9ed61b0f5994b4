/*
 * Lists the states of a drop request, marking UNKNOWN_STATE as the default value.
 */
package kr.mellevo.protocol.server.corp

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
public enum class CorpDropRequestState {
    @DefaultEnumValue UNKNOWN_STATE,
    REQUEST,
    FINISH,
    CANCEL,
}
