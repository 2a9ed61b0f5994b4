/*
 * Function object that wraps ItemHistoryHeaderBinding.inflate so a header row factory can be
 * passed as a value, forwarding parent and attachToRoot unchanged.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemHistoryHeaderBinding

object HeaderItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHistoryHeaderBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemHistoryHeaderBinding =
    ItemHistoryHeaderBinding.inflate(inflater, parent, attachToRoot)
}
