/*
 * One Retrofit POST sends device update params to UpdateDevice and returns the result as an RxJava
 * Single.
 */
package app.api

import kr.mellevo.protocol.server.UpdateDeviceParams
import kr.mellevo.protocol.server.UpdateDeviceResult

interface DeviceApi {
    @retrofit2.http.POST("UpdateDevice")
    fun updateDevice(
        @retrofit2.http.Body updateDeviceParams: UpdateDeviceParams
    ): io.reactivex.Single<UpdateDeviceResult>
}
