package app.di.reportswipe

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.UriString

/** Optional offset을 값으로 풀어 목록과 묶는다 */
private val SelectionUnwrapper = { (list, option): Pair<List<UriString>, Optional<Int>> ->
    list to option.orThrow
}
