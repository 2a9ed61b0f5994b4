package app.device2

/**
 * 비어있지 않은 포맷된 전화번호인지 판단하는 함수.
 *
 * [getFormattedPhoneNumbers] 필터링 단계에서
 * 포맷 변환 후 공백이 된 전화번호를 제거한다.
 *
 * @see FormattedPhoneNumberMapper 포맷 변환 결과
 * @see NonBlankNumberFilter 포맷 전 검증용
 */
object NonBlankFormattedFilter : (String) -> Boolean {
    /**
     * Second blank check: removes numbers that became empty because formatting failed.
     */
    override fun invoke(number: String): Boolean =
        !number.isBlank()
}
