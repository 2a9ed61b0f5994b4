/*
 * Launches the activity's permission contract with the given permission names, turning the list
 * into the array the contract takes.
 */
package kr.mellevo.socarapp4.feature.webview

internal class PermissionRequestLauncher(
    private val activity: WebViewActivity
) : (List<String>) -> Unit {
    override fun invoke(requestPermissions: List<String>) {
        activity.permissionContract.launch(requestPermissions.toTypedArray())
    }
}
