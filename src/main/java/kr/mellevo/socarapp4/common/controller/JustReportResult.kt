/*
 * Wraps an already obtained report result in a Single so it can be used in a flatMap step.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateParams
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateResult

class JustReportResult(
    controller: SmartKeyController,
    params: ReportBluetoothCarStateParams
) : (Any) -> SingleSource<out Any> {

    override fun invoke(it: Any): SingleSource<out Any> {
        // An argument that is not a ReportBluetoothCarStateResult throws ClassCastException here,
        // not inside the returned Single.
        return Single.just(it as ReportBluetoothCarStateResult)
    }
}
