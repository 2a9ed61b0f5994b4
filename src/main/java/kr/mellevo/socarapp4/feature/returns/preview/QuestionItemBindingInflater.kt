/*
 * Wraps ItemReturnTaskQuestionBinding.inflate in a three-argument function object for code that
 * takes a binding factory.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskQuestionBinding

/**
 * The arguments pass through to the generated inflate.
 */
object QuestionItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskQuestionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReturnTaskQuestionBinding.inflate(inflater, parent, attachToParent)
}
