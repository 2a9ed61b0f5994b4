/*
 * Writes each received phone number into the connected-number text view of the activity's binding.
 */
package passport.di

import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

class ConnectedPhoneConsumer(
    private val activity: PassportDisconnectActivity
) : (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        activity.binding.textConnectedPhoneNumber.text = phoneNumber
    }
}
