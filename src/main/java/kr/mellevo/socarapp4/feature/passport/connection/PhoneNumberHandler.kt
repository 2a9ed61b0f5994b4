/*
 * Writes the received phone number into the connect screen's phone number text field.
 */
package kr.mellevo.socarapp4.feature.passport.connection

class PhoneNumberHandler(private val activity: PassportConnectActivity) : (String) -> Unit {

  override operator fun invoke(s: String) = with(activity) {

    binding.textConnectPhoneNumber.setText(s)

  }
}
