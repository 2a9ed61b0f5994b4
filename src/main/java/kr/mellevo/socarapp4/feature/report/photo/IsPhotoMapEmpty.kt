/*
 * True only for a photo map with no type keys; a key holding an empty list makes it false.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.model.UriString

object IsPhotoMapEmpty : Function1<@JvmSuppressWildcards Map<String, List<UriString>>, @JvmSuppressWildcards Boolean> {
    override fun invoke(it: Map<String, List<UriString>>): Boolean {
        return it.isEmpty()
    }
}
