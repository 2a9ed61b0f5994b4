package kr.mellevo.ocr.matcher

/**
 * Callers must call match before extract, because extract may return null fields.
 */
interface OcrMatcher<T> {

    /** 주어진 텍스트가 매치되는 텍스트인지 알아낸다. [text]는 전체 텍스트를 한 줄씩 읽은 텍스트의 리스트이다. */
    fun match(text: List<String>): Boolean

    /** 주어진 텍스트에서 필요한 정보를 추출한다. [text]는 전체 텍스트를 한 줄씩 읽은 텍스트의 리스트이다. */
    fun extract(text: List<String>): T
}
