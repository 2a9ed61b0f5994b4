package kr.mellevo.socarapp4.feature.developer.option

import app.map.MapProvider

/**
 * MapProvider에서 이름을 추출하는 매퍼
 *
 * MapProvider 객체의 name 값을 표시용 문자열로 반환합니다.
 */
object MapNameExtractor : (MapProvider) -> String {
    /**
     * Returns the name property unchanged, with no localisation or formatting.
     */
    override fun invoke(mapProvider: MapProvider): String {
        return mapProvider.name
    }
}
