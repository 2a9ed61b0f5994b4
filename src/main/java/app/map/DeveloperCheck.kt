/*
 * Singleton predicate that is true only when a map change reason is DEVELOPER, so it can be passed
 * as a function value to Optional.map.
 */
package app.map

import app.geo.MapChangeReason

object DeveloperCheck : (MapChangeReason) -> Boolean {

  override fun invoke(reason: MapChangeReason): Boolean {
    return reason == MapChangeReason.DEVELOPER
  }
}
