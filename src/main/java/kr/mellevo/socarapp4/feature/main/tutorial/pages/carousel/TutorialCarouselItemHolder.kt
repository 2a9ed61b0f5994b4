/*
 * Wraps one drawable resource id as a carousel list Item.
 */
package kr.mellevo.socarapp4.feature.main.tutorial.pages.carousel

import ui.recycler.Item

data class TutorialCarouselItemHolder(
  val imageRes: Int
) : Item
