/*
 * Sends device update params through the registrar's deviceService, retrying on network errors
 * with whenRetryNetwork; the service is obtained from deviceService on each call.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.UpdateDeviceParams
import kr.mellevo.protocol.server.UpdateDeviceResult
import retry.whenRetryNetwork

internal class UpdateDeviceFunction(private val repository: DeviceTokenRegistrar) :
    (UpdateDeviceParams) -> io.reactivex.SingleSource<out UpdateDeviceResult> {

    override fun invoke(it: UpdateDeviceParams): io.reactivex.SingleSource<out UpdateDeviceResult> {
        return repository.deviceService.get().updateDevice(it).retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork())
    }
}
