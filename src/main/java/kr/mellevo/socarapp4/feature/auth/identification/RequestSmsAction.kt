/*
 * Ignores the Unit event and calls the activity's requestSms.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class RequestSmsAction(val activity: IdentificationActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.requestSms()
    }
}
