/*
 * Resolves a Uri to a handler result using the maps built by a RootRouter. get normalizes the
 * scheme, picks a matching leaf handler if there is one and otherwise the default whose key has
 * the longest authority plus path, then calls it with the parsed parameters. create runs a builder
 * on a fresh RootRouter, and addScheme forwards further scheme builders to the same root.
 */
package app.uri

import android.net.Uri
import app.debug.DebugSettings
import app.fileops.logError

class UriRouter<T>(
    private val node: RootRouter<T>
) {
    /**
     * Map keys are parsed into Uri objects on every call so UriParams can test them.
     */
    private fun getUriMapWithChildren() =
        node.getDefaultMap(true).mapKeys { Uri.parse(it.key) }

    fun addScheme(name: String, builder: SchemeRouter<T>.() -> Unit) {
        node.scheme(name, builder)
    }

    private fun getUriMapLeafOnly() =
        node.getLeafMap(true).mapKeys { Uri.parse(it.key) }

    operator fun get(uri: Uri): T? {
        return try {
            var handler: T? = null
            val normalized = uri.normalizeScheme()
            val uriParams = UriParams(normalized)
            val matchedLeaves = getUriMapLeafOnly().filterKeys { uriParams.hitsLeaf(it) }.values
            // When several default prefixes match, the longest (host and path) wins, so a host's
            // default comes before its scheme's.
            val matchedDefault = getUriMapWithChildren().filterKeys { uriParams.hitsDefault(it) }.maxByOrNull { it.key.authority.orEmpty().length + it.key.path.orEmpty().length }?.value

            // In DEBUG mode several matching leaves fail this require, and the exception is caught
            // below, so the lookup yields null.
            if (DebugSettings.DEBUG) {
                require(matchedLeaves.size <= 1) {
                    "LeafNode duplication. uri=$uri"
                }
            }
            val leaf = matchedLeaves.firstOrNull()?.function
            val default = matchedDefault?.function
            // A matching leaf always takes priority over any default.
            if (leaf != null) {
                handler = leaf(uriParams)
            } else if (default != null) {
                handler = default(uriParams)
            }
            handler
        } catch (e: Exception) {
            logError(e, this)
            null
        }
    }

    companion object {
        fun <T> create(builder: RootRouter<T>.() -> Unit): UriRouter<T> {
            val router = RootRouter<T>()
            builder(router)
            return UriRouter(router)
        }
    }
}
