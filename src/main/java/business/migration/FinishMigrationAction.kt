/*
 * A () -> Unit callback that ends the screen through activity.activity.finishWithTransition(),
 * then calls asScene() on the result.
 */
package business.migration

import kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity

class FinishMigrationAction(
    private val activity: BusinessMigrationActivity
) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
