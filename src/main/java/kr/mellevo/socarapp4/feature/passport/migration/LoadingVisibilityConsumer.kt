/*
 * Shows or hides the loading container from each emitted Boolean, where true means visible.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import app.ui.extensions.setVisible

class LoadingVisibilityConsumer(private val activity: PassportMigrationActivity) :
    (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.binding.containerLoading.setVisible(visible)
    }
}
