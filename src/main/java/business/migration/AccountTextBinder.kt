/*
 * A (String) -> Unit callback that writes the given user id into the activity's current-account
 * text field.
 */
package business.migration

import kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity

class AccountTextBinder(
    private val activity: BusinessMigrationActivity
) : (String) -> Unit {

    override fun invoke(userId: String) {
        val userIdentifier = activity.binding.textCurrentAccount
        userIdentifier.setText(userId)
    }
}
