/*
 * Exposes ReadUrl as a Single<String> of text read from a URL.
 */
package app.fileops

import io.reactivex.Single
import loaders.ReadUrl
import rx.single.subscribeOnIo

object UrlReader {
    fun read(url: String): Single<String> = Single.create<String>(ReadUrl(url, 4)).subscribeOnIo()
}
