/*
 * Returns a copy of the pair's location task whose requireAddressType comes from the item list,
 * leaving the original task unchanged. The item scan is a lazy sequence, so it stops at the first
 * match, and an empty list yields false.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.uri.orElse
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

object ReturnTaskUpdater : (Pair<List<CarReturnTaskItem>, ReturnLocationTask>) -> ReturnLocationTask {
    override fun invoke(p: Pair<List<CarReturnTaskItem>, ReturnLocationTask>) = p.run {
        // Taken from the first post-return memo task that carries the flag, false otherwise
        val requireAddressType = p.first
            .asSequence()
            .map(TaskSelector)
            .filter(PostMemoTypeFilter)
            .map(RequireAddressTypeSelector)
            .filterNotNull()
            .firstOrNull()
            .orElse(FalseDefault)

        val task = p.second
        task.copy(
            requireAddressType = requireAddressType
        )
    }
}
