package app.pref

import app.domain.DomainStore
import app.domain.PrefContexts
import app.format.isFutureMillis
import app.pref.transfer.MapPref
import app.pref.transfer.OptionalPref
import app.pref.transfer.ValuePref
import app.uri.emptyString
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.IssueSmartKeyTokenResult
import kr.mellevo.protocol.server.SmartKeySession
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.unwrapOption
import rx.single.Irrelevant
import java.util.UUID

/**
 * Keeps the current rental snapshot and per-rental smart key data, where crypto maps hold sessions
 * and Bluetooth commands keyed by rental id and normal maps hold the per-rental popup flags.
 */
class SmartKeyStore(contextBundle: PrefContexts) : DomainStore(contextBundle, "drive") {
    val currentRentalDataV2: ValuePref<CurrentRentalData> =
        normal.defineObject("current_rental_data", default = CurrentRentalData(false, null, emptyString()))

    val currentRentalLoading = memory.defineBoolean("current_rental_loading", false)
    /**
     * The last rental id passed to ensureAboutRental, which compares against it to decide whether
     * the per-rental maps need pruning.
     */
    private val currentRentalId: OptionalPref<String> = normal.defineString("current_rental_id")

    init {
        // 스마트 키 토큰과 만료 시간 맵을 정의합니다.
        crypto.defineMap("rental_id_to_smart_key_token", String::class)
        crypto.defineMap("rental_id_to_smart_key_expiry", Long::class)
    }

    private val smartKeySessions = crypto.defineMap("rental_id_to_smart_key_session", SmartKeySession::class)
    private val bluetoothCommands = crypto.defineMap("rental_id_to_bluetooth_commands", GetBluetoothCommandsResult::class)

    val requiredSmartKeyTaskIdLegacy = crypto.defineLong("smart_key_task_id", 0)
    /**
     * The default UUID is generated once, when the store is built; getAndChangeSmartKeyTaskId
     * overwrites the stored value after each read.
     */
    private val smartKeyTaskUuid = crypto.defineString("smart_key_task_uuid", UUID.randomUUID().toString())

    /** 저장된 대여 id가 바뀌면 새 id를 저장하고 다른 대여의 스마트 키 정보를 정리합니다. */
    fun ensureAboutRental(rentalId: String?) = currentRentalId.get()
        .map { optional -> optional.getOrNull() == rentalId }
        .flatMap { isEqual ->
            if (isEqual) {
                Singles.irrelevant()
            } else {
                // Pruning runs only when the id differs, in order: store the new id, then prune
                // sessions, then prune commands. A null id empties both maps.
                currentRentalId.setSingle(rentalId)
                    .flatMap { smartKeySessions.ensureAboutRentalId(it.getOrNull()).map { _ -> it } }
                    .flatMap { bluetoothCommands.ensureAboutRentalId(it.getOrNull()).map { _ -> it } }
            }
        }.mapIrrelevant()

    /** 차단해제 가능한 대여의 id를 반환합니다. */
    fun getActivatedSmartKeyRentalId() = currentRentalDataV2.flowable()
        .map { data ->
            val rentalId = data.rental?.carRental?.id
            // Emits none when there is no rental id or smartKeyAvailable is not true.
            // distinctUntilChanged drops updates that change other rental fields but leave this
            // result the same.
            rentalId.asOptional().filter { data.rental?.smartKeyAvailable == true }
        }.distinctUntilChanged().subscribeOnIo().onBackpressureLatest()

    /**
     * Yields the stored UUID, then stores a fresh one, so two calls in a row return different ids.
     */
    fun getAndChangeSmartKeyTaskId() = smartKeyTaskId.flatMap {
        smartKeyTaskUuid.setSingle(UUID.randomUUID().toString()).map { _ -> it }
    }

    private fun MapPref<*>.ensureAboutRentalId(rentalId: String?) = if (rentalId == null) {
        clearSingle()
    } else {
        // Keeps only the given rental's entry. For example, keys [a, b, c] with rentalId b removes
        // a and c.
        keys().map { keys -> keys.filterNot { it == rentalId } }.flatMap { keys -> removeKeysSingle(keys) }
    }

    /**
     * A rental with no stored flag reads as false.
     */
    fun isBluetoothPopupShown(rentalId: String) = bluetoothPopupShown.get(rentalId).map { it.getOrFalse() }

    private val bluetoothPopupShown = normal.defineMap("bluetooth_popup_shown", Boolean::class)

    fun setBluetoothPopupShown(rentalId: String, shown: Boolean) = bluetoothPopupShown.putSingle(rentalId, shown)

    /**
     * As with the Bluetooth popup flag, a missing entry reads as false.
     */
    fun isBluetoothReturnNudgeShown(rentalId: String) = bluetoothReturnNudgeShown.get(rentalId)
        .map { it.getOrFalse() }

    private val bluetoothReturnNudgeShown = normal.defineMap("bluetooth_return_nudge_shown", Boolean::class)

    fun setBluetoothReturnNudgeShown(rentalId: String, shown: Boolean) = bluetoothReturnNudgeShown.putSingle(rentalId, shown).unwrapOption()

    /** 스마트 키 세션이나 Bluetooth commands 가 바뀌어 [getValidSmartKeySession]의 반환 값이 변할 수 있을 때 알립니다. */
    fun smartKeyStateChanges(rentalId: String): Flowable<Irrelevant> {
        val smartKeySession = smartKeySessions.flowable(rentalId).mapIrrelevant()
        val bluetoothCommandChanges = bluetoothCommands.flowable(rentalId).mapIrrelevant()
        // Merges session and command updates for one rental and passes them through
        // throttleLatestMillis with a 50 ms window, so bursts of writes give fewer notifications.
        return Flowable.merge(smartKeySession, bluetoothCommandChanges).throttleLatestMillis(50)
    }

    /** 만료되지 않은 스마트 키 세션을 가져오고, 만료되었거나 없으면 저장된 세션을 비웁니다. */
    fun getValidSmartKeySession(rentalId: String) = smartKeySessions.get(rentalId)
        .map { result -> result.filter { it.expireAt.isFutureMillis() } }
        .flatMap { result -> if (result.isEmpty) smartKeySessions.putSingle(rentalId, null).map { result } else Single.just(result) }

    /**
     * Copies only the token and expiry from the issue result, and returns the session that was
     * stored.
     */
    fun saveSmartKeySession(rentalId: String, result: IssueSmartKeyTokenResult) = Single.just(result)
        .map { SmartKeySession(smartKeyToken = it.smartKeyToken, expireAt = it.expiresAt) }
        .flatMap { session -> smartKeySessions.putSingle(rentalId, session).map { session } }

    /**
     * Returns the same result object it stored, so callers can chain on it.
     */
    fun saveBluetoothCommands(rentalId: String, result: GetBluetoothCommandsResult) = bluetoothCommands
        .putSingle(rentalId, result).map { result }

    /** 유효한 스마트 키 세션이 있을 때 만료되지 않은 Bluetooth commands 를 조회하고, 없으면 저장된 commands 를 제거한다. */
    fun getValidBluetoothCommands(rentalId: String): Single<Optional<GetBluetoothCommandsResult>> = getValidSmartKeySession(rentalId)
        .flatMap { session ->
            if (session.isEmpty) {
                // Without a valid session, the stored commands are not read. The empty result then
                // reaches the removal step below.
                Single.just(Optional.none())
            } else {
                // Commands count as valid only if the list is non-empty and every command's
                // expiresAt is in the future. An empty list, or a single expired command, makes
                // the whole result none.
                bluetoothCommands.get(rentalId).map { stored ->
                    stored.filter { result ->
                        result.commands.takeIf { it.isNotEmpty() }?.map { it.expiresAt }?.all { it.isFutureMillis() } ?: false
                    }
                }
            }
        }
        .flatMap { stored ->
            if (stored.isEmpty) {
                // Stored commands are removed whenever the result is empty, including when the
                // session alone was invalid.
                bluetoothCommands.removeSingle(rentalId).map { stored }
            } else {
                Single.just(stored)
            }
        }

    /**
     * Reads the current UUID without replacing it, unlike getAndChangeSmartKeyTaskId.
     */
    val smartKeyTaskId: Single<String>
        get() = smartKeyTaskUuid.first()
}
