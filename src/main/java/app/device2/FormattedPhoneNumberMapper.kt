package app.device2

import phone.formatPhoneNumber

/**
 * 전화번호를 포맷하는 함수.
 *
 * 포맷에 실패하면 빈 문자열을 반환한다.
 *
 * @see NonBlankFormattedFilter 포맷 결과 필터링과 쌍으로 사용
 * @see getFormattedPhoneNumbers 에서 체인으로 사용
 */
object FormattedPhoneNumberMapper : (String) -> String {
    /**
     * A null from formatPhoneNumber becomes an empty string, so the following blank filter can
     * drop the failure.
     */
    override fun invoke(number: String): String =
        formatPhoneNumber(number) ?: ""
}
