/*
 * Writes a phone number into the phone number field as editable text, replacing whatever it held.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.widget.TextView

class PhoneNumberFiller(val activity: IdentificationActivity) : Function1<String, Unit> {
	override fun invoke(phoneNumber: String) {
		activity.binding.editPhoneNumber.setText(phoneNumber, TextView.BufferType.EDITABLE)
	}
}
