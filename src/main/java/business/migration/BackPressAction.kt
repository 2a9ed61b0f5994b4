/*
 * A callback that ignores its Irrelevant event and hands the press to the activity's back
 * dispatcher, so any registered back callbacks run first.
 */
package business.migration

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity

class BackPressAction(
    private val activity: BusinessMigrationActivity
) : (Irrelevant) -> Unit {

    override fun invoke(backPressEvent: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
