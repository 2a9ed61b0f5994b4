/*
 * Kinds of additional insurance option; the annotated first constant is also the data class's
 * default type.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class AdditionalInsuranceOptionType {
    @DefaultEnumValue UNKNOWN_ADDITIONAL_INSURANCE_OPTION_TYPE,
    AXA_DRIVER_INSURANCE_OPTION,
    DISCOUNT_INSURANCE_OPTION
}
