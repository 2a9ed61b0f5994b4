package app.format

import app.uri.THOUSANDS_SEPARATING_FORMAT

/**
 * 금액과 같은 Integer / Long 값을 천 단위 구분 문자열로 반환하는 도구
 */
object WonFormatter {

    /**
     * 입력받은 금액을 천 단위 구분 문자열로 반환
     */
    fun toWon(price: Int): String {
        // Widens to Long so both overloads share the same format.
        return toWon(price.toLong())
    }

    /**
     * 입력받은 금액을 천 단위 구분 문자열로 반환
     */
    fun toWon(price: Long): String {
        // Negative values are formatted through the same shared format.
        return THOUSANDS_SEPARATING_FORMAT.format(price)
    }
}
