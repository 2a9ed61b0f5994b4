/*
 * Sign-out button callback: records the click analytics event first, then asks the view model to
 * sign out.
 */
package business.migration

import kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity

class SignOutAction(
    private val activity: BusinessMigrationActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.logSignOutButtonClick()
        activity.viewModel.signOut()
    }
}
