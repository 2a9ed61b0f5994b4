/*
 * Copies the stream at a URI string into the splash cache file keyed by that same string, emitted
 * as a Single of the file.
 */
package kr.mellevo.socarapp4.common.controller

import android.net.Uri
import java.io.File
import kr.mellevo.lib.io.FileUtil

class CacheFileSaver(private val cache: SplashContentManager) : Function1<String, io.reactivex.SingleSource<out File>> {
    override fun invoke(it: String) = FileUtil.saveStreamToFile(
        context = cache.appContext,
        mediaUri = Uri.parse(it),
        targetFile = cache.getCacheFile(url = it)
    )
}
