package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function

/**
 * 함수를 Rx Function으로 감싼다. caseIndex는 이 래퍼를 쓰는 호출 위치를 구분한다.
 */
internal class SwitchMapper(
    private val caseIndex: Int,
    private val mapper: (Any?) -> Any?,
) : Function<Any?, Any?> {

    /**
     * caseIndex is not read here; the result depends only on the wrapped mapper.
     */
    override fun apply(t: Any?): Any? {
        return mapper(t)
    }
}
