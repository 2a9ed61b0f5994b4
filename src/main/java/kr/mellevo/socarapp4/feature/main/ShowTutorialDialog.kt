/*
 * Shows the permission bottom sheet, then calls the view model's initTutorial. The hasPermission
 * flag is never read.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.widget.PermissionBottomSheet

class ShowTutorialDialog(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        PermissionBottomSheet.builder().show(activity.supportFragmentManager)
        activity.mainViewModel.initTutorial()
    }
}
