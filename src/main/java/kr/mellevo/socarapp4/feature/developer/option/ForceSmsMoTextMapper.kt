package kr.mellevo.socarapp4.feature.developer.option

/**
 * SMS MO 강제 설정 boolean 값을 텍스트로 변환하는 헬퍼
 *
 * Boolean 값에 따라 적절한 리소스 문자열을 반환합니다.
 */
class ForceSmsMoTextMapper(
    private val contextHolder: DeveloperOptionActivity.LocalConfigViewHolder,
) : (Boolean) -> String {
    
    /**
     * Each state maps to its own string resource; there is no fallback branch.
     */
    override fun invoke(force: Boolean): String {
        return when (force) {
            true -> contextHolder.context.getString(mellevo.Mellevo.R.string.debug_config_force_sms_mo_true)
            false -> contextHolder.context.getString(mellevo.Mellevo.R.string.debug_config_force_sms_mo_false)
        }
    }
}
