package app.di.reportswipe

import kr.mellevo.socarapp4.common.model.UriString

/** offset을 목록의 인덱스 범위로 제한 */
private val IndexClamper = { (list, rawOffset): Pair<List<UriString>, Int> ->
    list to rawOffset.coerceIn(list.indices)
}
