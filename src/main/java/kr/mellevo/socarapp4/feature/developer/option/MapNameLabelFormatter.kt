package kr.mellevo.socarapp4.feature.developer.option

import app.map.MapProvider
import kr.mellevo.optional.Optional

/**
 * MapProvider를 사용자 친화적인 라벨로 변환하는 포맷터
 *
 * MapProvider의 이름을 표시하거나, 기본 설정을 의미하는 텍스트를 표시합니다.
 *
 * @param contextHolder 리소스 접근을 위한 컨텍스트 홀더
 */
class MapNameLabelFormatter(
    private val contextHolder: DeveloperOptionActivity.LocalConfigViewHolder,
) : (Optional<MapProvider>) -> CharSequence {
    
    /**
     * An empty Optional shows the default-setting text; a present one shows the provider's name.
     */
    override fun invoke(optionalMapProvider: Optional<MapProvider>): CharSequence {
        return optionalMapProvider
            .map(MapNameExtractor)
            .getOrElse(contextHolder.context.getString(mellevo.Mellevo.R.string.default_setting))
    }
}
