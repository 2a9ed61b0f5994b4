/*
 * Object usable as a (LayoutInflater) -> ActivityHistoryBinding function, so the screen binding
 * can be passed as a factory value.
 */
package kr.mellevo.socarapp4.feature.history

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityHistoryBinding

object ActivityInflater : (LayoutInflater) -> ActivityHistoryBinding {
  override fun invoke(layoutInflater: LayoutInflater): ActivityHistoryBinding =
    ActivityHistoryBinding.inflate(layoutInflater)
}
