package app.device2

/**
 * 문자열이 공백만으로 이루어지지 않았는지 판단하는 함수.
 *
 * 전화번호 수집 결과에서 빈 문자열을 제거할 때 사용.
 */
object NonBlankPredicate : (String) -> Boolean {

    /**
     * Blank input, including whitespace only, gives false, so empty lookup results are removed.
     */
    override fun invoke(string: String): Boolean =
        !string.isBlank()
}
