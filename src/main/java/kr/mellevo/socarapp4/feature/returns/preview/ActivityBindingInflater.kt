/*
 * Exposes the generated ActivityReturnPreviewBinding.inflate as a function object, so the activity
 * layout can be passed around as a plain (LayoutInflater) -> binding value.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityReturnPreviewBinding

object ActivityBindingInflater : (LayoutInflater) -> ActivityReturnPreviewBinding {
    override fun invoke(inflater: LayoutInflater): ActivityReturnPreviewBinding {
        return ActivityReturnPreviewBinding.inflate(inflater)
    }
}
