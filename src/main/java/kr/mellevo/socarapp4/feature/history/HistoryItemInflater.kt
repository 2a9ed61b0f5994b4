/*
 * Function object that wraps ItemHistoryBinding.inflate so a row factory can be passed as a value,
 * forwarding parent and attachToParent unchanged.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemHistoryBinding

object HistoryItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHistoryBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHistoryBinding =
    ItemHistoryBinding.inflate(layoutInflater, parent, attachToParent)
}
