/*
 * Singleton mapper calling getOrThrow on an Optional; SelectedAdPrefetcher applies it after
 * filtering.
 */
package app.di.ads

import kr.mellevo.optional.Optional

internal object OptionalValueExtractor : (Optional<*>) -> Any {

    override fun invoke(optionedSelectedAdInfo: Optional<*>): Any {
        return optionedSelectedAdInfo.getOrThrow()
    }
}
