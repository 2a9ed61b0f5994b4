/*
 * Finishes the host activity with a paging-style transition when invoked.
 */
package kr.mellevo.socarapp4.feature.passport.migration

internal class FinishActivityAction(private val activity: PassportMigrationActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
