package kr.mellevo.socarapp4.common.controller

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateParams
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateResult

class JustReportResult(
    controller: SmartKeyController,
    params: ReportBluetoothCarStateParams
) : (Any) -> SingleSource<out Any> {

    /**
     * The constructor arguments are unused; a non-result argument throws a ClassCastException.
     */
    override fun invoke(it: Any): SingleSource<out Any> {
        return Single.just(it as ReportBluetoothCarStateResult)
    }
}
