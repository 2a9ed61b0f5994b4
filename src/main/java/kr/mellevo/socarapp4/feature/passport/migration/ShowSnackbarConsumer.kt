/*
 * Shows the activity's snackbar whenever a card-changed signal arrives, and the signal's contents
 * are not read.
 */
package kr.mellevo.socarapp4.feature.passport.migration

class ShowSnackbarConsumer(private val activity: PassportMigrationActivity) :
    (PassportMigrationViewModel.CardChangedSignal) -> Unit {
    override fun invoke(signal: PassportMigrationViewModel.CardChangedSignal) {
        activity.showSnackbar()
    }
}
