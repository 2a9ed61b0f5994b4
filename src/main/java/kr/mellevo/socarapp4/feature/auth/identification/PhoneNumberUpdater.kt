/*
 * Applies a pair of phone-number state to the phone-number field. The Optional number and the flag
 * for automatic acquisition decide both whether the field is editable and what text it shows.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

internal class PhoneNumberUpdater(
    private val activity: IdentificationActivity,
) : Function1<Pair<Optional<String>, Boolean>, Unit> {

    override fun invoke(p: Pair<Optional<String>, Boolean>) {
        val (phoneNumber, autoAcquired) = p

        activity.binding.editPhoneNumber.apply {
            // Editable only when the number is present but blank and was not acquired automatically.
            val editable = phoneNumber
                .map { it.isBlank() }
                .filter { !autoAcquired }
                .getOrFalse()

            // For example, a blank number with autoAcquired false unlocks the field. An absent
            // number, a non-blank number, or any auto-acquired number locks it.
            activity.allowEdit(this, editable)

            // Only a non-blank number is written; a blank or absent number leaves the current text
            // in place.
            phoneNumber
                .filter { it.isNotBlank() }
                .getOrNull()
                ?.run(this::setText)
        }
    }
}
