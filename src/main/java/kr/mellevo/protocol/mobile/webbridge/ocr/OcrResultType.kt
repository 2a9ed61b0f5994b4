/*
 * Lists the outcomes an OCR request can report, with UNKNOWN_RESULT_TYPE marked as the default
 * value.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class OcrResultType {
    @DefaultEnumValue UNKNOWN_RESULT_TYPE,
    OK,
    CANCEL,
    ACTION_BAR,
}
