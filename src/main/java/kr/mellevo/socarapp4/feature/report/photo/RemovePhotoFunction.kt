/*
 * Removes one photo URI from a section's list in an optional photo map and returns a new map in
 * which empty sections are dropped.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.UriString

internal class RemovePhotoFunction(
  private val groupType: String,
  private val photo: UriString,
) : (Optional<Map<String, List<UriString>>>) -> Optional<Map<String, List<UriString>>> {
  override fun invoke(
    dict: Optional<Map<String, List<UriString>>>,
  ): Optional<Map<String, List<UriString>>> {
    val mutableDict = dict.getOrElse(mapOf()).toMutableMap()

    val oldValues = mutableDict[groupType].orEmpty()
    // List minus drops only the first equal URI, so a duplicate stays.
    val newValues = oldValues - photo

    if (newValues.isEmpty()) {
      mutableDict.remove(groupType)
    } else {
      mutableDict[groupType] = newValues
    }

    // An empty map becomes none, so callers never get an empty present map.
    return if (mutableDict.isEmpty()) {
      Optional.none()
    } else {
      mutableDict.asOptional()
    }
  }
}
