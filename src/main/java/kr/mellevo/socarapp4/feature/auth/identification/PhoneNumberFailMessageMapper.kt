/*
 * Turns a phone number failure into the message that getServiceMessage derives from its throwable,
 * resolved with the activity's context.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.uri.getServiceMessage

class PhoneNumberFailMessageMapper(val activity: IdentificationActivity) :
	Function1<IdentificationViewModel.PhoneNumberFail, String> {
	override fun invoke(it: IdentificationViewModel.PhoneNumberFail): String {
		return it.throwable.getServiceMessage(activity.context)
	}
}
