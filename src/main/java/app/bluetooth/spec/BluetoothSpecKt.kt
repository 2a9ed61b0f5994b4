package app.bluetooth.spec

import java.util.UUID

import kr.mellevo.bluetooth.model.ScanFilterOption
import kr.mellevo.bluetooth.remote.BluetoothRemoteCsa
import kr.mellevo.bluetooth.remote.BluetoothRemoteSts
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult

import network.timing.Marker2

import remote.RemoteSpec

import lambdas.CsaRequestParams
import lambdas.StsRequestParams

/**
 * 서버에서 받은 스펙을 기반으로 원격 요청을 실을 수 있는 클라이언트 스펙 생성한다.
 *
 * 필요한 값을 찾을 수 없거나 UUID 형식이 잘못된 경우 null을 반환한다.
 */
fun createRemoteSpec(result: GetBluetoothCommandsResult, rentalId: String): RemoteSpec? = with(result) { try {
    // A missing device or device data yields null; a missing PING message or a malformed UUID
    // string throws IllegalArgumentException, which the catch turns into null.
    when (val data: BluetoothDevice.Data? = device?.data) {

        /** 차량 타입에 따라 필터 옵션 설정과 인스턴스 생성 */
        is BluetoothDevice.Data.Csa -> {
            val filterOption = ScanFilterOption(data.csa.name)
            // 차량 상태 확인(PING) 메시지가 없으면 스펙을 생성하지 않는다.
            val pingMessage = requireNotNull(commands.firstOrNull { it.type == BluetoothCommand.Type.PING }?.message)

            // Only the PING message is carried into the spec; the other commands are read later
            // through createRequestParams.
            BluetoothRemoteCsa.Spec(
                id = rentalId,
                scanFilterOption = filterOption,
                handShakeMessage = pingMessage,
            )
        }
        is BluetoothDevice.Data.Sts -> {
            val filterOption = ScanFilterOption(data.sts.name)

            // UUID.fromString throws IllegalArgumentException on a malformed string, so one bad
            // UUID makes the whole spec null.
            BluetoothRemoteSts.Spec(
                id = rentalId,
                scanFilterOption = filterOption,
                serviceUuid = UUID.fromString(data.sts.serviceUuid),
                requestUuid = UUID.fromString(data.sts.requestCharacteristicUuid),
                responseUuid = UUID.fromString(data.sts.responseCharacteristicUuid),
            )
        }
        null -> null
    }
} catch (e: IllegalArgumentException) {
    // 필요한 값이 없거나 UUID 형식이 잘못된 경우
    null
} }

/**
 * 서버에서 받은 커맨드를 기반으로 명시된 커맨드타입에 대한 요청 인자 생성한다.
 *
 * 해당 커맨드 타입의 커맨드를 찾을 수 없거나, CSA 차량에서 [차량 상태 확인][BluetoothCommand.Type.PING]
 * 메시지를 찾을 수 없는 경우 null을 반환한다.
 */
fun createRequestParams(result: GetBluetoothCommandsResult, commandType: BluetoothCommand.Type): Marker2? = with(result) { try {
    when (val data: BluetoothDevice.Data? = device?.data) {
        is BluetoothDevice.Data.Csa -> {
            // The first command whose type matches is used; later duplicates of the same type are
            // ignored.
            val paramCsa = requireNotNull(commands.firstOrNull { it.type == commandType })
            // The result is discarded: this line only makes the call return null for a CSA device
            // that has no PING message, matching createRemoteSpec.
            requireNotNull(commands.firstOrNull { it.type == BluetoothCommand.Type.PING }?.message)
            CsaRequestParams(
                commandType = paramCsa.type,
                commandMessage = paramCsa.message,
            )
        }
        is BluetoothDevice.Data.Sts -> {
            val paramSts = requireNotNull(commands.firstOrNull { it.type == commandType })
            // For STS the command message is passed on as paymentId.
            StsRequestParams(
                commandType = paramSts.type,
                commandMessage = paramSts.message,
            )
        }
        null -> null
    }
} catch (e: IllegalArgumentException) {
    // requireNotNull throws IllegalArgumentException, so a missing command ends here as null
    // rather than as a crash.
    null
} }
