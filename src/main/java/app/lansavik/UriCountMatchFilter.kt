/*
 * True when the URI list's size equals the paired Int: three URIs with 3 pass, with 4 fail.
 */
package app.lansavik

import kr.mellevo.socarapp4.common.model.UriString

internal object UriCountMatchFilter : (kotlin.Pair<List<@ParameterName("value") UriString>, @ParameterName("value") Int>) -> Boolean {
    override fun invoke(p: kotlin.Pair<List<@ParameterName("value") UriString>, @ParameterName("value") Int>): Boolean {
        return p.first.size == p.second
    }
}
