/*
 * Function object that wraps ItemHistoryBundleBinding.inflate so a bundle row factory can be
 * passed as a value, forwarding parent and attachToRoot unchanged.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemHistoryBundleBinding

object BundleItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHistoryBundleBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemHistoryBundleBinding =
    ItemHistoryBundleBinding.inflate(inflater, parent, attachToRoot)
}
