package kr.mellevo.socarapp4.feature.reservation.map.profile

import app.ui.extensions.setVisible

/**
 * 기업프로파일 체크아이콘 처리
 *
 * - 보임 : 선택한 프로파일
 * - 안보임 : 선택되지 않은 프로파일
 */
class CorpCheckIconVisibility(
    private val holder: ProfileSelectDialogFragment.CorpProfileViewHolder
) : (Boolean) -> Unit {
    /**
     * True shows the check icon on this corporate row and false hides it.
     */
    override fun invoke(
        visibility: Boolean
    ) {
        holder.binding.iconCheck.setVisible(visibility)
    }
}
