/*
 * Lists the document kinds OCR handles, with UNKNOWN_OCR_TYPE marked as the default value.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class OcrType {
    @DefaultEnumValue UNKNOWN_OCR_TYPE,
    DRIVER_LICENSE,
}
