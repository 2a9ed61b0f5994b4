package bridgehandlers

import kr.mellevo.protocol.mobile.webbridge.permission.RequestPermissionsResult

/**
 * The web bridge's permission request, as app.webbridge.WebBridgeTask's permission case uses it:
 * [onRequestPermissions] gets the Android permissions to ask for, and [result] is what it answers.
 */
class RequestPermissionsBridge(val onRequestPermissions: (List<String>) -> Unit) {
    var result: RequestPermissionsResult? = null
}
