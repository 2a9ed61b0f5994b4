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

/**
 * Bluetooth commands, key tokens, logs and car state each go to their own endpoint.
 */
interface SmartKeyApi {
    @z00.o_2("GetBluetoothCommands")
    fun getBluetoothCommands(
        @z00.a_2 params: GetBluetoothCommandsParams
    ): el.k0_2<GetBluetoothCommandsResult>

    /**
     * Issues a smart key token; the SmartKey call below is a separate endpoint with its own types.
     */
    @z00.o_2("IssueSmartKeyToken")
    fun issueSmartKeyToken(
        @z00.a_2 params: IssueSmartKeyTokenParams
    ): el.k0_2<IssueSmartKeyTokenResult>

    /**
     * Logs one Bluetooth command; it does not run the command.
     */
    @z00.o_2("LogBluetoothCommand")
    fun logBluetoothCommand(
        @z00.a_2 params: LogBluetoothCommandParams
    ): el.k0_2<LogBluetoothCommandResult>

    /**
     * Types come from the log package, not the bluetooth one.
     */
    @z00.o_2("LogSmartKeyEvent")
    fun logSmartKeyEvent(
        @z00.a_2 params: LogSmartKeyEventParams
    ): el.k0_2<LogSmartKeyEventResult>

    /**
     * Reports car state to the server; nothing is sent to the car.
     */
    @z00.o_2("ReportBluetoothCarState")
    fun reportBluetoothCarState(
        @z00.a_2 params: ReportBluetoothCarStateParams
    ): el.k0_2<ReportBluetoothCarStateResult>

    /**
     * Endpoint path is just "SmartKey".
     */
    @z00.o_2("SmartKey")
    fun smartKey(
        @z00.a_2 params: SmartKeyParams
    ): el.k0_2<SmartKeyResult>
}
