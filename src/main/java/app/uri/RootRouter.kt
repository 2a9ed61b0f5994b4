/*
 * Defines the root of a router tree in which scheme routers are registered, plus one optional root
 * leaf function. getLeafMap and getDefaultMap ask every scheme router for its own map and combine
 * them into one map keyed by string. Each result is stored in a synchronized cache.
 */
package app.uri

class RootRouter<T> : RouteMapSource<T>() {
    /**
     * Set at most once through leaf(); it is passed along with the scheme maps when the leaf map
     * is built, but not when the default map is built.
     */
    private var rootLeaf: PathFunction<T>? = null

    // The cached map is reused only when useCache is set; otherwise it is rebuilt.
    @Synchronized
    internal override fun getLeafMap(useCache: Boolean): Map<String, PathFunction<T>> {
        // The useCache flag is passed down to every scheme, so a rebuild with false also rebuilds
        // each child. If useCache is true but nothing is cached yet, takeIf still yields null and
        // the map is built.
        val map = leafMap.takeIf { useCache } ?: schemes
            .map { it.getLeafMap(useCache) }
            .mergeIntoSingleMap(rootLeaf)
        leafMap = map
        return map
    }

    @Synchronized
    internal override fun getDefaultMap(useCache: Boolean): Map<String, PathFunction<T>> {
        val map = defaultMap.takeIf { useCache } ?: schemes
            .map { it.getDefaultMap(useCache) }
            .mergeIntoSingleMap(null)
        defaultMap = map
        return map
    }

    fun leaf(function: (UriParams) -> T): PathFunction<T> {
        val pathFunction = PathFunction(function)
        // A second leaf() call fails with IllegalArgumentException, and the first function stays
        // in place.
        require(rootLeaf == null) { "Duplicated leaf on root" }
        rootLeaf = pathFunction
        return pathFunction
    }

    private var leafMap: Map<String, PathFunction<T>>? = null
    private var defaultMap: Map<String, PathFunction<T>>? = null
    private var schemes: List<SchemeRouter<T>> = emptyList()

    /**
     * The builder runs on the new router before the duplicate check, and names are compared
     * exactly, so "http" and "HTTP" are both accepted. Adding a scheme leaves the cached maps as
     * they are, so the new scheme only shows up after a rebuild with useCache false.
     */
    fun scheme(scheme: String, builder: SchemeRouter<T>.() -> Unit = {}): SchemeRouter<T> {
        val schemeRouter = SchemeRouter<T>(scheme).also(builder)
        require(schemes.all { it.scheme != schemeRouter.scheme }) { "Duplicated scheme=${schemeRouter.scheme}" }
        schemes += schemeRouter
        return schemeRouter
    }

}
