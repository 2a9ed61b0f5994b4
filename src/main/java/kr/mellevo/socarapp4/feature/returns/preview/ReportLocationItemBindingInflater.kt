/*
 * Turns ItemReturnTaskReportLocationBinding.inflate into a function object taking inflater,
 * optional parent and attach flag.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskReportLocationBinding

/**
 * The arguments reach the generated inflate unchanged.
 */
object ReportLocationItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskReportLocationBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReturnTaskReportLocationBinding.inflate(inflater, parent, attachToParent)
}
