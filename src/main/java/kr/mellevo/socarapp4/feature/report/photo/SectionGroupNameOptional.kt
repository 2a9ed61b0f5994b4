/*
 * Turns a section group into its name: the outer class maps the optional through the nested
 * converter, which gives interior or exterior for those two groups and null for the unknown and
 * etc groups.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarStateSectionGroup

class SectionGroupNameOptional : Function1<
    @JvmSuppressWildcards Optional<@JvmSuppressWildcards CarStateSectionGroup>,
    @JvmSuppressWildcards Optional<@JvmSuppressWildcards String>
    > {
    override fun invoke(option: Optional<CarStateSectionGroup>): Optional<String> {
        return option.map(SectionGroupName())
    }

    class SectionGroupName : Function1<
        @JvmSuppressWildcards CarStateSectionGroup,
        @JvmSuppressWildcards String?
        > {

        override fun invoke(it: CarStateSectionGroup): String? {
            // The when is exhaustive over the enum, so a new group constant fails to compile until
            // it is given a name or null here.
            return when (it) {
                CarStateSectionGroup.INTERNAL_GROUP -> "interior"
                CarStateSectionGroup.EXTERNAL_GROUP -> "exterior"
                CarStateSectionGroup.UNKNOWN_SECTION_GROUP,
                CarStateSectionGroup.ETC_GROUP,
                -> null
            }
        }
    }
}
