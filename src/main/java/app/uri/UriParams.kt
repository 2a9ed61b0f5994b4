/*
 * Wraps a Uri, taking a snapshot of its query parameters at construction. It matches the Uri
 * against reference uris either by authority-and-path prefix or exactly by scheme, authority and
 * path.
 */
package app.uri

import android.net.Uri

class UriParams(
    val uri: Uri
) {
    val params: Map<String, List<String>> = uri.queryParamMap

    fun firstParam(key: String): String? = params[key]?.firstOrNull()

    // Same scheme, and "authority/path/" of this uri starts with that of the default one
    fun hitsDefault(default: Uri): Boolean {
        val schemeEq = uri.scheme == default.scheme
        // A trailing slash after each non-empty part makes the prefix match whole segments. For
        // example, host//a/b/ starts with host//a/, but host//ab/ does not.
        val linkLeaf = (if (!uri.authority.isNullOrEmpty()) uri.authority + "/" else emptyString()) +
                (if (!uri.path.isNullOrEmpty()) uri.path + "/" else emptyString())
        val parent = (if (!default.authority.isNullOrEmpty()) default.authority + "/" else emptyString()) +
                (if (!default.path.isNullOrEmpty()) default.path + "/" else emptyString())
        return schemeEq && linkLeaf.startsWith(parent)
    }

    fun hitsLeaf(leaf: Uri): Boolean = uri.scheme == leaf.scheme &&
            uri.authority == leaf.authority && uri.path == leaf.path
}
