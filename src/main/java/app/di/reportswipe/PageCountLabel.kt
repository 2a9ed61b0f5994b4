package app.di.reportswipe

import kr.mellevo.socarapp4.common.model.UriString

/** 0-based offset과 목록 크기 → 인덱스 표시 문자열 */
private val PageCountLabel = { (offset, list): Pair<Int, List<UriString>> ->
    "${offset + 1}/${list.size}"
}
