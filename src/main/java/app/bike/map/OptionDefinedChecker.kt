package app.bike.map

import kr.mellevo.optional.Optional

// Tells whether the optional holds a value.
internal class OptionDefinedChecker : (Optional<String>) -> Boolean {
    /**
     * Only presence is tested; a defined optional holding an empty string still counts.
     */
    override fun invoke(option: Optional<String>): Boolean =
        option.isDefined
}
