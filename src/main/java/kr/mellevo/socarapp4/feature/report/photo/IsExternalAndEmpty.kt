/*
 * Pairs whether the group is EXTERNAL_GROUP with whether the photo map is absent or empty.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.socarapp4.common.model.UriString

internal val IsExternalAndEmpty: (Pair<CarStateSectionGroup, Optional<Map<String, List<UriString>>>>) -> Pair<Boolean, Boolean> =
  { (type, dict) -> (type == CarStateSectionGroup.EXTERNAL_GROUP) to dict.getOrNull().isNullOrEmpty() }
