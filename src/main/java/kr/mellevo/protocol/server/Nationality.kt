/*
 * Classifies a person as native or foreigner, with an unknown constant first and marked
 * @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class Nationality {
    @DefaultEnumValue
    UNKNOWN_NATIONALITY,
    NATIVE,
    FOREIGNER,
}
