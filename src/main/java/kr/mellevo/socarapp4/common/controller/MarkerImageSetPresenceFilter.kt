/*
 * Keeps only pairs whose image data set is non-null; the declared type is non-null, so the check
 * matters only for nulls arriving from Java.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet
import kotlin.jvm.internal.Lambda

object MarkerImageSetPresenceFilter : Lambda<Boolean>(1),
        (Pair<String, MarkerImageDataSet>) -> Boolean {
    override fun invoke(it: Pair<String, MarkerImageDataSet>): Boolean {
        return it.second != null
    }
}
