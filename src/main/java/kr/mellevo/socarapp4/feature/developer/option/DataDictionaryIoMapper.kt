package kr.mellevo.socarapp4.feature.developer.option

import rx.single.subscribeOnIo

/**
 * 데이터 딕셔너리의 첫 번째 요소를 가져오는 매퍼
 *
 * IO 스레드에서 구독합니다.
 */
class DataDictionaryIoMapper(
    private val dataDictionary: io.reactivex.Flowable<List<Any>>,
) : (Unit) -> io.reactivex.MaybeSource<List<Any>> {
    
    /**
     * Only the first value the dictionary stream emits is taken, so later updates never reach this
     * caller; subscription happens on the IO scheduler.
     */
    override fun invoke(request: Unit): io.reactivex.MaybeSource<List<Any>> {
        return dataDictionary.firstElement().subscribeOnIo()
    }
}
