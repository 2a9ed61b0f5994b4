/*
 * Applies one chosen tint color to both test icons, resolving the color through the view holder's
 * context on each call.
 */
package kr.mellevo.socarapp4.feature.developer.reference.icon

import androidx.core.widget.TextViewCompat

/**
 * 선택한 틴트 색상을 테스트 아이콘 이미지와 텍스트 아이콘에 적용한다.
 */
class TintColorApplier(
    private val activity: ReferenceIconActivity,
    private val contextProvider: ReferenceIconActivity.TintColorViewHolder,
    private val tintColor: ReferenceIconViewModel.ItemHolder.TintColor,
): (Unit) -> Unit {
    override fun invoke(unit: Unit) {

        activity.binding.imageIconTintTest.setImageTintList(contextProvider.context.getColorStateList(tintColor.color))

        // TextViewCompat gives the text icon's compound drawables the same tint as the image.
        TextViewCompat.setCompoundDrawableTintList(activity.binding.textTestIcon, contextProvider.context.getColorStateList(tintColor.color))

    }
}
