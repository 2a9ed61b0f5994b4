/*
 * Enumerates operating systems, with UNKNOWN_OS annotated as the default value.
 */
package kr.mellevo.protocol

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class Os {
    @DefaultEnumValue
    UNKNOWN_OS,
    IOS,
    ANDROID;
}
