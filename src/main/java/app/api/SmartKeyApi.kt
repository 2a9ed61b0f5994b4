/*
 * Retrofit declarations for the server side of the smart key. They cover issuing a token, sending
 * a smart key request, fetching Bluetooth commands, and logging commands, smart key events and
 * Bluetooth car state to the server. Each POSTs its params as the body and returns an RxJava
 * Single. No Bluetooth I/O happens in these calls, and no order among them is imposed.
 */
package app.api

import kr.mellevo.protocol.server.IssueSmartKeyTokenParams
import kr.mellevo.protocol.server.IssueSmartKeyTokenResult
import kr.mellevo.protocol.server.SmartKeyParams
import kr.mellevo.protocol.server.SmartKeyResult
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsParams
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult
import kr.mellevo.protocol.server.bluetooth.LogBluetoothCommandParams
import kr.mellevo.protocol.server.bluetooth.LogBluetoothCommandResult
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateParams
import kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateResult
import kr.mellevo.protocol.server.log.LogSmartKeyEventParams
import kr.mellevo.protocol.server.log.LogSmartKeyEventResult

interface SmartKeyApi {
    @retrofit2.http.POST("GetBluetoothCommands")
    fun getBluetoothCommands(
        @retrofit2.http.Body params: GetBluetoothCommandsParams
    ): io.reactivex.Single<GetBluetoothCommandsResult>

    @retrofit2.http.POST("IssueSmartKeyToken")
    fun issueSmartKeyToken(
        @retrofit2.http.Body params: IssueSmartKeyTokenParams
    ): io.reactivex.Single<IssueSmartKeyTokenResult>

    /**
     * Logging calls still return a Single, and nothing is sent unless a caller subscribes, so a
     * discarded Single drops the log.
     */
    @retrofit2.http.POST("LogBluetoothCommand")
    fun logBluetoothCommand(
        @retrofit2.http.Body params: LogBluetoothCommandParams
    ): io.reactivex.Single<LogBluetoothCommandResult>

    /**
     * Its types come from the log package while the other logging calls use the bluetooth package;
     * the path alone picks the endpoint.
     */
    @retrofit2.http.POST("LogSmartKeyEvent")
    fun logSmartKeyEvent(
        @retrofit2.http.Body params: LogSmartKeyEventParams
    ): io.reactivex.Single<LogSmartKeyEventResult>

    @retrofit2.http.POST("ReportBluetoothCarState")
    fun reportBluetoothCarState(
        @retrofit2.http.Body params: ReportBluetoothCarStateParams
    ): io.reactivex.Single<ReportBluetoothCarStateResult>

    @retrofit2.http.POST("SmartKey")
    fun smartKey(
        @retrofit2.http.Body params: SmartKeyParams
    ): io.reactivex.Single<SmartKeyResult>
}
