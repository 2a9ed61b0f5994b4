/*
 * Inflates the small horizontal-scroll banner item into its view binding, passing the inflater,
 * optional parent and attach flag through unchanged.
 */
package kr.mellevo.socarapp4.feature.main

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemMainBannerSmallHorizontalScrollBannerBinding

internal object BannerSmallBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemMainBannerSmallHorizontalScrollBannerBinding {

    /**
     * With attachToParent false, parent only supplies layout params and the caller adds the view.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = ItemMainBannerSmallHorizontalScrollBannerBinding.inflate(inflater, parent, attachToParent)
}
