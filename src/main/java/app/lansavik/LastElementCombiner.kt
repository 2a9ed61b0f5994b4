/*
 * Picks the guide text at the index of the last photo, returned as an Optional.
 */
package app.lansavik

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.asOptional

class LastElementCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(photoList: T1, guideTextList: T2): R {
        guideTextList as List<*>
        photoList as List<*>
        // E.g. 3 photos and 5 texts give index 2; 7 photos give 4, the last text; 0 photos give
        // -1, so getOrNull returns null.
        val guideIndex = minOf(photoList.size - 1, guideTextList.size - 1)
        @Suppress("UNCHECKED_CAST")
        return guideTextList.getOrNull(guideIndex).asOptional() as R
    }
}
