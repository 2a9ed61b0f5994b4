package kr.mellevo.socarapp4.feature.reservation.map.profile

import app.ui.extensions.setVisible

/**
 * 개인프로파일 체크아이콘 처리
 *
 * - 보임 : 선택한 프로파일
 * - 안보임 : 선택되지 않은 프로파일
 */
class PersonalCheckIconVisibility(
    private val holder: ProfileSelectDialogFragment.PersonalProfileViewHolder
) : (Boolean) -> Unit {
    /**
     * True shows the check icon on the personal row and false hides it.
     */
    override fun invoke(v: Boolean) {
        holder.binding.iconCheck.setVisible(v)
    }

}
