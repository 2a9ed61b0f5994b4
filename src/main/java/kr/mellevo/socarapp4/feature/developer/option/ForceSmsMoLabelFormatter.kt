package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.optional.Optional

/**
 * SMS MO 강제 설정 여부를 사용자 친화적인 라벨로 변환하는 포맷터
 *
 * Boolean 값을 텍스트로 변환하고, 값이 없는 경우 기본 설정을 의미하는 텍스트를 표시합니다.
 *
 * @param contextHolder 리소스 접근을 위한 컨텍스트 홀더
 */
class ForceSmsMoLabelFormatter(
    private val contextHolder: DeveloperOptionActivity.LocalConfigViewHolder,
) : (Optional<Boolean>) -> CharSequence {
    
    /**
     * An empty Optional shows the default-setting text; a present value shows the true or false
     * label.
     */
    override fun invoke(optionalBoolean: Optional<Boolean>): CharSequence {
        return optionalBoolean
            .map(ForceSmsMoTextMapper(contextHolder))
            .getOrElse(contextHolder.context.getString(mellevo.Mellevo.R.string.default_setting))
    }
}
