/*
 * Answers the web page's "RequestPermissions" action. Entries that are not Android permissions are
 * dropped. The Android permissions of the kept entries are asked for through onPermissionRequest,
 * which runs on the main thread once the result Single is subscribed. The grant map that
 * onPermissionResult emits then becomes one PermissionEntry for each kept entry.
 */
package app.webbridge.handlers

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kr.mellevo.protocol.mobile.webbridge.permission.PermissionEntry
import kr.mellevo.protocol.mobile.webbridge.permission.RequestPermissionsParams
import kr.mellevo.protocol.mobile.webbridge.permission.RequestPermissionsResult
import kr.mellevo.webbridge.core.BaseWebBridgeAction

/**
 * Web bridge action "RequestPermissions": the page's permissions that Android knows are asked through
 * [onPermissionRequest]; the answer is the grant map [onPermissionResult] emits next, one entry a
 * requested permission (granted when all its Android permissions are).
 */
class PermissionBridge(
    serializer: Serializer,
    val onPermissionRequest: (Array<String>) -> Unit,
    val onPermissionResult: Single<Map<String, Boolean>>,
    initBlock: () -> Unit = {}
) : BaseWebBridgeAction<RequestPermissionsParams, RequestPermissionsResult>(
    "RequestPermissions",
    initBlock,
    RequestPermissionsParams::class,
    RequestPermissionsResult::class,
    serializer
), WebBridgeActionProvider {

    override val webBridgeActionHandlers: Set<WebBridgeAction>
        get() = setOf(this)

    override fun execute(param: RequestPermissionsParams): Single<RequestPermissionsResult> {
        val requested = param.requestPermissions.filter { it.isAndroidPermission() }
        val androidPermissions = requested.flatMap { it.toAndroidPermission().orEmpty() }
        // With nothing to ask for, no prompt is shown, and each kept entry has an empty list,
        // which all() treats as granted.
        val granted = if (androidPermissions.isEmpty()) {
            Single.just(emptyMap())
        } else {
            onPermissionResult.doOnSubscribe { onPermissionRequest(androidPermissions.toTypedArray()) }
                .subscribeOn(AndroidSchedulers.mainThread())
        }
        // An entry is granted only when each of its Android permissions maps to true; a missing
        // key counts as denied.
        return granted.map { result ->
            RequestPermissionsResult(requested.map { permission ->
                PermissionEntry(permission, permission.toAndroidPermission().orEmpty().all { result[it] == true })
            })
        }
    }
}
