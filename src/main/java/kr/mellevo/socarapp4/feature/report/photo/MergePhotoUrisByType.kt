/*
 * Folds one batch of photo URIs into the per-type photo map and finds where the photo item for
 * that type sits in the list, returning the updated map with that index.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.UriString

// Adds the given URIs to those already stored under [type] and finds the index of the matching photo item.
class MergePhotoUrisByType(
    private val type: String,
    private val uris: List<UriString>,
) : Function1<
    @JvmSuppressWildcards Pair<List<ReportCarPhotoViewModel.ItemHolder>, Optional<Map<String, List<UriString>>>>,
    @JvmSuppressWildcards Pair<Optional<Map<String, List<UriString>>>, Int>
    > {

    override fun invoke(
        pair: Pair<List<ReportCarPhotoViewModel.ItemHolder>, Optional<Map<String, List<UriString>>>>,
    ): Pair<Optional<Map<String, List<UriString>>>, Int> {
        val (items, optionalMap) = pair

        // An empty optional starts from a fresh, insertion-ordered map.
        val map = optionalMap.getOrElse(LinkedHashMap()) as MutableMap<String, List<UriString>>
        // Only CarPhoto items can match, since other holders fail the safe cast; the index is -1
        // when no item has this type.
        val index: Int = items.indexOfFirst {
            val holder = it as? ReportCarPhotoViewModel.ItemHolder.CarPhoto
            return@indexOfFirst holder?.view?.type == type
        }

        // Example: stored [a, b] plus new [b, c] becomes [a, b, c], because distinct keeps each
        // URI at its first position.
        val newUris = buildList<UriString> {
            val currentUris = map[type] ?: emptyList()
            addAll(currentUris)
            addAll(uris)
        }.distinct()

        map[type] = newUris

        return map.asOptional() to index
    }
}
