package app.fileops

import io.reactivex.Single as k0_2
import loaders.ReadUrl
import rx.single.subscribeOnIo

object UrlReader {
    /**
     * Each call builds a new ReadUrl for the given url, so nothing is shared between calls.
     */
    fun read(url: String): k0_2<String> = k0_2.create<String>(ReadUrl(url, 4)).subscribeOnIo()
}
