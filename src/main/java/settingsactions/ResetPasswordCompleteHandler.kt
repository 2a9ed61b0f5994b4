package settingsactions

/**
 * The user id was dropped while the screen was busy: nothing is opened.
 */
object ResetPasswordCompleteHandler : () -> Unit {
    override fun invoke() = Unit
}
