package kr.mellevo.socarapp4.feature.developer.option

/**
 * 선택된 인덱스를 실제 후보 객체로 매핑하는 매퍼
 *
 * 사용자가 선택한 인덱스를 원래 후보 리스트의 객체로 변환합니다.
 *
 * @property candidates 후보 객체들의 리스트
 */
class CandidateIndexMapper(
    private val candidates: List<Any>,
) : (Int) -> Any {
    
    /**
     * The index must be within the candidates list; an out-of-range index throws here.
     */
    override fun invoke(index: Int): Any {
        return candidates[index]
    }
}
