/*
 * Function object that wraps ItemHistoryTabBinding.inflate so a tab row factory can be passed as a
 * value, forwarding parent and attachToRoot unchanged.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemHistoryTabBinding

object TabItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHistoryTabBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemHistoryTabBinding =
    ItemHistoryTabBinding.inflate(inflater, parent, attachToRoot)
}
