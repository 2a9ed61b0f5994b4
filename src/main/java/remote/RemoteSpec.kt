package remote

import rx.single.Irrelevant
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import dagger.Lazy
import app.lifecycle2.AutoDisposeFragment
import errorhandling.ErrorHandler
import kr.mellevo.bluetooth.model.ScanFilterOption
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Remote 규격 정보
 */
abstract class RemoteSpec {
    /**
     * Remote 를 구분하는 ID
     */
    abstract val id: String

    /**
     * 스캔 필터 조건
     */
    abstract val scanFilterOption: ScanFilterOption?

    /**
     * 스캔 타임아웃 값
     */
    abstract val scanTimeout: Long

    /**
     * 스캔 대기 타임아웃 값
     */
    abstract val waitScanTimeout: Long

    /**
     * 블루투스 Remote 를 생성하는 함수
     *
     * @param context 블루투스 Remote 컨텍스트 정보
     * @param linkState 연결 상태를 제공하는 Flowable
     * @param pair 페어링 시도 함수
     * @param disconnect 연결 해제 함수
     * @return 블루투스 Remote
     */
    abstract fun createBluetoothRemote(
        context: RxBleDevice,
        linkState: Flowable<RxBleClient.State>,
        errorHandler: Lazy<out ErrorHandler>,
        getDeviceBleInfo: (deviceUuid: String) -> Single<String>,
        pair: (deviceUuid: String, bleTokenText: String?) -> Single<Irrelevant>,
        disconnect: (deviceUuid: String) -> Single<Irrelevant>
    ): AutoDisposeFragment

    /**
     * Subclasses must define equality themselves, so two specs can be compared by content rather
     * than identity.
     */
    abstract override fun equals(other: Any?): Boolean

    /**
     * Kept abstract alongside equals so every subclass supplies a hash consistent with its own
     * equality.
     */
    abstract override fun hashCode(): Int

    /**
     * Only the id and scan filter are printed; timeouts are left out of the text.
     */
    override fun toString(): String {
        return "RemoteSpec(id=$id, filter=$scanFilterOption)"
    }
}
