/*
 * Builds one path node of the uri route tree: path, default and leaf add a child or this node's
 * single handler, and each rejects a duplicate. getDefaultMap and getLeafMap merge the children's
 * maps with this node's own handler and prefix every key with this node's path, so nested nodes
 * yield fully joined keys.
 */
package app.uri

/**
 * A path node under a UriAuthority (`authority("car") { path("wash").leaf { ... } }`); its maps
 * are keyed by the path joined to the parts below it.
 */
class RouteTree<T>(val path: String) : RouteMapSource<T>() {
    private var paths: List<RouteTree<T>> = listOf()
    private var defaultHandler: PathFunction<T>? = null
    private var leafHandler: PathFunction<T>? = null

    override fun getDefaultMap(useCache: Boolean): Map<String, PathFunction<T>> =
        paths.map { it.getDefaultMap(useCache) }.mergeIntoSingleMap(defaultHandler).mapKeys { joinUriParts(path, it.key) }

    override fun getLeafMap(useCache: Boolean): Map<String, PathFunction<T>> =
        paths.map { it.getLeafMap(useCache) }.mergeIntoSingleMap(leafHandler).mapKeys { joinUriParts(path, it.key) }

    fun default(function: (UriParams) -> T): PathFunction<T> = PathFunction(function).also {
        require(defaultHandler == null) { "Duplicated path.default=$path.default" }
        defaultHandler = it
    }

    fun leaf(function: (UriParams) -> T): PathFunction<T> = PathFunction(function).also {
        require(leafHandler == null) { "Duplicated path.leaf=$path.leaf" }
        leafHandler = it
    }

    /**
     * The builder fills the child before the duplicate-name check, so a child joins only once its
     * own subtree is built.
     */
    fun path(path: String, builder: RouteTree<T>.() -> Unit = {}): RouteTree<T> = RouteTree<T>(path).also { branch ->
        builder(branch)
        require(paths.none { it.path == branch.path }) { "Duplicated path.path=${this.path}.${branch.path}" }
        paths = paths + branch
    }
}
