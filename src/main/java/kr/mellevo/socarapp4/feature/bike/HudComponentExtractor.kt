/*
 * Takes the HUD component out of a (component, lifecycle event) pair, dropping the event.
 */
package kr.mellevo.socarapp4.feature.bike

import app.lifecycle.LifecycleEvent

object HudComponentExtractor : (Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>) -> BikeMapViewModel.HudComponentToShow {

  override fun invoke(p: Pair<BikeMapViewModel.HudComponentToShow, LifecycleEvent>): BikeMapViewModel.HudComponentToShow {
    return p.first
  }
}
