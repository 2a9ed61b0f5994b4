/*
 * Matches return-location tasks whose addressType is null, for use as a filter predicate.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

internal object NullAddressTypePredicate : (ReturnLocationTask) -> Boolean {
  override fun invoke(task: ReturnLocationTask) = task.addressType == null
}
