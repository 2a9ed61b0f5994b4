package kr.mellevo.socarapp4.feature.drive

/**
 * Invoking this has no effect.
 */
object LogPhoneReadFailed : () -> Unit {

    override fun invoke() {
    }

}
