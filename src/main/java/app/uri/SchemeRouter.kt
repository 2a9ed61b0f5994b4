/*
 * Routes a single scheme. Authorities are registered through authority(), and the scheme can also
 * have its own leaf and default functions. Each map asks every authority for its map, combines
 * them with this scheme's function, then rewrites each key with joinSchemeAndUriPart using this
 * scheme. The leaf map and the default map are built in parallel but from separate functions, and
 * each is stored in its own synchronized cache.
 */
package app.uri

class SchemeRouter<T>(val scheme: String) : RouteMapSource<T>() {
    /**
     * Optional function that is combined into the leaf map. Only one can be set, through leaf().
     */
    private var leaf: PathFunction<T>? = null
    /**
     * Optional function that is combined into the default map. Only one can be set, through
     * default().
     */
    private var defaultLeaf: PathFunction<T>? = null

    // The cached map is reused only when useCache is set; otherwise it is rebuilt.
    @Synchronized
    internal override fun getLeafMap(useCache: Boolean): Map<String, PathFunction<T>> {
        // The keys are rewritten after the merge. If two keys join to the same string, mapKeys
        // keeps the later entry.
        val map = leafMap.takeIf { useCache } ?: authorities
            .map { it.getLeafMap(useCache) }
            .mergeIntoSingleMap(leaf)
            .mapKeys { (key, _) -> joinSchemeAndUriPart(scheme, key) }
        leafMap = map
        return map
    }

    @Synchronized
    internal override fun getDefaultMap(useCache: Boolean): Map<String, PathFunction<T>> {
        // This mirrors getLeafMap but uses each authority's default map and defaultLeaf, so the
        // leaf functions never appear here.
        val map = defaultMap.takeIf { useCache } ?: authorities
            .map { it.getDefaultMap(useCache) }
            .mergeIntoSingleMap(defaultLeaf)
            .mapKeys { (key, _) -> joinSchemeAndUriPart(scheme, key) }
        defaultMap = map
        return map
    }

    private var leafMap: Map<String, PathFunction<T>>? = null
    private var defaultMap: Map<String, PathFunction<T>>? = null
    private var authorities: List<UriAuthority<T>> = emptyList()

    fun authority(authority: String, builder: UriAuthority<T>.() -> Unit = {}): UriAuthority<T> {
        val authorityRouter = UriAuthority<T>(authority).also(builder)
        // The builder runs before the duplicate check. On a repeated name, require throws and the
        // new router is discarded, so the earlier registration stays.
        require(authorities.all { it.authority != authorityRouter.authority }) { "Duplicated scheme.authority=$scheme.${authorityRouter.authority}" }
        authorities += authorityRouter
        return authorityRouter
    }

    /**
     * Throws IllegalArgumentException if a leaf is already set, so a scheme cannot hold two leaf
     * functions.
     */
    fun leaf(function: (UriParams) -> T): PathFunction<T> {
        val pathFunction = PathFunction(function)
        require(leaf == null) { "Duplicated scheme.leaf on $scheme.leaf" }
        leaf = pathFunction
        return pathFunction
    }

    /**
     * Throws on a second call in the same way as leaf(). Only the default map uses this function.
     */
    fun default(function: (UriParams) -> T): PathFunction<T> {
        val pathFunction = PathFunction(function)
        require(defaultLeaf == null) { "Duplicated scheme.default on $scheme.default" }
        defaultLeaf = pathFunction
        return pathFunction
    }

}
