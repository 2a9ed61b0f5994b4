/*
 * Predicate on a (HUD component, lifecycle event) pair that passes only when the event is RESUME.
 */
package kr.mellevo.socarapp4.feature.bike

import app.lifecycle.LifecycleEvent

object HudResumeFilter : (Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>) -> Boolean {

  override fun invoke(p: Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>): Boolean {
    return p.second == LifecycleEvent.RESUME
  }
}
