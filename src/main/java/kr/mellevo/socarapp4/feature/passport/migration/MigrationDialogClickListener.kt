/*
 * Handles a dialog button press on the migration screen, choosing the action by the actionType
 * given at construction rather than by the pressed button.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import android.app.Activity
import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity

internal class MigrationDialogClickListener(
    private val activity: PassportMigrationActivity,
    private val actionType: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // actionType 0 closes with success and opens passport info; any other value, e.g. 1,
        // starts the subscription migration in the view model.
        when (actionType) {
            // 결과 OK 로 종료하고 내 패스포트 정보 화면을 연다.
            0 -> {
                with(activity.activity) {
                    // The result is set before finishing so it is delivered to the caller.
                    setResult(Activity.RESULT_OK)
                    finishWithTransition().asPaging()
                    requestActivity(MyPassportInfoActivity::class.java).asScene()
                }
            }

            else -> {
                activity.viewModel.migrateSubscription()
            }
        }
    }
}
