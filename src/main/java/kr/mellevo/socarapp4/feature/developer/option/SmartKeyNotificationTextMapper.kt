package kr.mellevo.socarapp4.feature.developer.option

/**
 * 스마트키 알림 차단 boolean 값을 텍스트로 변환하는 헬퍼
 *
 * Boolean 값에 따라 적절한 리소스 문자열을 반환합니다.
 */
class SmartKeyNotificationTextMapper(
    private val contextHolder: DeveloperOptionActivity.LocalConfigViewHolder,
) : (Boolean) -> String {
    
    /**
     * Each state maps to its own string resource; there is no fallback branch.
     */
    override fun invoke(blocked: Boolean): String {
        return when (blocked) {
            true -> contextHolder.context.getString(mellevo.Mellevo.R.string.debug_config_smart_key_notification_block_true)
            false -> contextHolder.context.getString(mellevo.Mellevo.R.string.debug_config_smart_key_notification_block_false)
        }
    }
}
