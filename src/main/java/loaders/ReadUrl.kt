package loaders

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.net.URL

/**
 * Emits the text at [url] (app.fileops.UrlReader.read); a failed read ends the Single with its
 * error. [kind] is the index the caller passes.
 */
class ReadUrl(private val url: String, val kind: Int) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            emitter.onSuccess(URL(url).readText())
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
