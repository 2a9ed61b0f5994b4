/*
 * Writes preset tag text into the owning activity's editText, choosing the text by mode. The
 * activity's text stream then turns that text into tags.
 */
package app.referencetag

import android.view.View

class ReferenceTagClickListener(

    private val owner: ReferenceTagActivity,
    private val mode: Int

) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any mode other than 0 or 1, including negative values, falls to the last branch. That
        // branch gives nine comma-joined entries, the last being •••.
        when (mode) {
            0 -> owner.binding.editText.setText("난 단일 태그라네")
            1 -> owner.binding.editText.setText(
                listOf(
                    "LPG",
                    "에어백",
                    "후방감지센서",
                    "블랙박스",
                    "네비게이션",
                    "디자인 시스템",
                    "예시브랜드",
                    "제플린"
                ).joinToString(",")
            )
            else -> owner.binding.editText.setText(
                listOf(
                    "LPG",
                    "에어백",
                    "후방감지센서",
                    "블랙박스",
                    "네비게이션",
                    "디자인 시스템",
                    "예시브랜드",
                    "제플린",
                    "•••"
                ).joinToString(",")
            )
        }
    }
}
