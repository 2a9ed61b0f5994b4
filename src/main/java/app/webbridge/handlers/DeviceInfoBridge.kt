/*
 * Answers the GetDeviceInfo web bridge action by combining three asynchronous lookups into one
 * GetDeviceInfoResult. The lookups are the FCM token, the advertise id and a list of strings from
 * CallableTask. Static DeviceInfo fields and the app version fill the rest of the result.
 */
package app.webbridge.handlers

import android.content.Context
import app.device.DeviceInfo
import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import e5.CallableTask
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.device.GetDeviceInfoParams
import kr.mellevo.protocol.mobile.webbridge.device.GetDeviceInfoResult
import kr.mellevo.protocol.mobile.webbridge.device.MobileOs
import kr.mellevo.protocol.toStringValue
import kr.mellevo.webbridge.core.BaseWebBridgeAction
import rx.single.subscribeOnIo

class DeviceInfoBridge(
        val appContext: Context,
        serializer: Serializer,
        private val getFcmToken: () -> Single<Optional<String>>,
        private val getAdvertiseId: () -> Single<Optional<String>>,
        private val appVersionName: String,
        initBlock: () -> Unit = {}
    ) : BaseWebBridgeAction<GetDeviceInfoParams, GetDeviceInfoResult>(
        action = "GetDeviceInfo",
        initBlock = initBlock,
        paramClass = GetDeviceInfoParams::class,
        resultClass = GetDeviceInfoResult::class,
        serializer = serializer
    ), WebBridgeActionProvider {

    override val webBridgeActionHandlers: Set<WebBridgeAction>
            get() = setOf(this)

    override fun execute(params: GetDeviceInfoParams): Single<GetDeviceInfoResult> {
        val optionalFcmToken = getFcmToken()
        val optionalAdvertiseId = getAdvertiseId()
        // Built from CallableTask with this action and subscribed through subscribeOnIo; its
        // List<String> fills the last result field.
        val optionalPhoneNumber = Single.fromCallable(CallableTask(this, 21))
        .subscribeOnIo()

        // zip emits only after all three sources succeed and fails as soon as any one fails, so a
        // missing token must arrive as an empty Optional rather than an error.
        return Single.zip<Optional<String>, Optional<String>, List<String>, GetDeviceInfoResult>(
            optionalFcmToken,
            optionalAdvertiseId,
            optionalPhoneNumber) { fcmToken, advertiseId, phoneNumbers ->
                GetDeviceInfoResult(
                    DeviceInfo.deviceModel,
                    DeviceInfo.isEmulator,
                    MobileOs.MOBILE_OS_ANDROID,
                    DeviceInfo.osVersion,
                    fcmToken.getOrNull().toStringValue(),
                    null,
                    advertiseId.getOrNull().toStringValue(),
                    null,
                    appVersionName,
                    phoneNumbers
                )
        }
    }
}
