/*
 * Function object that wraps ItemHistoryBikeBinding.inflate so a bike row factory can be passed as
 * a value, forwarding parent and attachToRoot unchanged.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemHistoryBikeBinding

object BikeItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemHistoryBikeBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemHistoryBikeBinding =
    ItemHistoryBikeBinding.inflate(inflater, parent, attachToRoot)
}
