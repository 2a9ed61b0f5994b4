package app.device2

/**
 * 전화번호 문자열이 비어있지 않은지 판단하는 함수.
 *
 * [getFormattedPhoneNumbers] 필터링 단계에서
 * 공백으로 남은 전화번호를 제거한다.
 *
 * @see NonBlankFormattedFilter 포맷 변환 이후 재검증용
 */
object NonBlankNumberFilter : (String) -> Boolean {

    /**
     * Drops blank numbers before formatting, so the formatter never sees empty input.
     */
    override fun invoke(number: String): Boolean =
        !number.isBlank()
}
