/*
 * True only when images exist and a selection offset is defined.
 */
package app.di.reportswipe

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.UriString

private val HasImagesAndSelection = { (list, option): Pair<List<UriString>, Optional<Int>> ->
    list.isNotEmpty() && option.isDefined
}
