/*
 * On each call it ignores the text, first emits false to showValidityOfPhoneNumber, then emits the
 * field's rawText into phoneNumberUser, using an empty string when rawText is null.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.uri.emptyString

class UpdatePhoneNumberUser(val activity: IdentificationActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.viewModel.showValidityOfPhoneNumber.onNext(false)
        activity.viewModel.phoneNumberUser.onNext(activity.binding.editPhoneNumber.rawText ?: emptyString())
    }
}
