/*
 * Function object that wraps ItemHistoryFooterBinding.inflate so a footer row factory can be
 * passed as a value, forwarding parent and attachToRoot unchanged.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemHistoryFooterBinding

object FooterItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHistoryFooterBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemHistoryFooterBinding =
    ItemHistoryFooterBinding.inflate(inflater, parent, attachToRoot)
}
