package app.device2

/**
 * 아무 작업도 수행하지 않는 람다 함수.
 *
 * @see requestServiceSafe 서비스 시작 실패 시 폴백 핸들러 기본값으로 사용
 */
object NoOpAction : () -> Unit {

    /**
     * Used as a default handler so callers need not pass a lambda; it has no side effects.
     */
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
        // no op.
    }
}
