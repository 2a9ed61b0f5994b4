package kr.mellevo.socarapp4.feature.drive

/**
 * Invoking this has no effect.
 */
class LogPhoneValidationResult(private val blocked: Boolean) : () -> Unit {

    override fun invoke() {
    }
}
