/*
 * Returns true when the PUSH permission group is not granted to the activity, and false once it is
 * granted. The signal argument is ignored.
 */
package kr.mellevo.socarapp4.feature.main

import app.permission.PermissionGroups
import app.device2.isPermissionGranted

public class PushPermissionMissing(activity: MainActivity) : Function1<MainViewModel.NoOpSignal, Boolean> {
    private val activity: MainActivity

    public override fun invoke(it: MainViewModel.NoOpSignal): Boolean {
        return !activity.isPermissionGranted(PermissionGroups.PUSH)
    }

    init {
        this.activity = activity
    }
}
