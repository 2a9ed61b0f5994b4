/*
 * Dialog click listener whose action is fixed at construction by caseIndex rather than by the
 * button pressed. Case 0 opens the app settings screen, case 1 reloads the main items through the
 * view model, and any other value finishes the activity. Both the dialog and which are ignored.
 */
package kr.mellevo.socarapp4.feature.main

import app.device2.startAppSettingsActivity
import android.content.DialogInterface

public class MainDialogClickListener(
    activity: MainActivity,
    caseIndex: Int,
) : DialogInterface.OnClickListener {
    private val activity: MainActivity

    private val caseIndex: Int

    public override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseIndex) {
            0 -> {
                activity.startAppSettingsActivity()
            }

            1 -> activity.mainViewModel.initMainItems()
            else -> activity.finish()
        }
    }

    init {
        this.activity = activity
        this.caseIndex = caseIndex
    }
}
