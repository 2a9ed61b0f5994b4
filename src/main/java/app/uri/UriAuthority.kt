/*
 * Collects the route handlers registered under one URI authority and flattens them into path-keyed
 * maps for routing. default and leaf each accept one handler, and path adds uniquely named
 * RouteTree branches. getDefaultMap and getLeafMap merge the branches' maps with the matching own
 * handler and prefix every key with the authority.
 */
package app.uri

class UriAuthority<T>(val authority: String) : RouteMapSource<T>() {
    private var paths: List<RouteTree<T>> = listOf()
    private var defaultHandler: PathFunction<T>? = null
    private var leafHandler: PathFunction<T>? = null

    private var defaultMap : Map<String, PathFunction<T>>? = null
    private var leafMap : Map<String, PathFunction<T>>? = null

    @Synchronized
    override fun getDefaultMap(first: Boolean): Map<String, PathFunction<T>> {
        // With first true a cached map is reused; with first false it is rebuilt and replaces the
        // cache. The own handler sits under the empty key, so for authority "host" it lands on
        // "host", while a branch key "a" becomes "host/a".
        return (if(first) defaultMap else null) ?: (
            paths.map { it.getDefaultMap(first) }.let { it.mergeIntoSingleMap(defaultHandler) }.mapKeys { joinUriParts(authority, it.key)}
        ).also { defaultMap = it }
    }

    @Synchronized
    override fun getLeafMap(first: Boolean): Map<String, PathFunction<T>> {
        return (if(first) leafMap else null) ?: (
            paths.map { it.getLeafMap(first) }.let { it.mergeIntoSingleMap(leafHandler) }.mapKeys { joinUriParts(authority, it.key)}
        ).also { leafMap = it }
    }

    fun default(function:(UriParams) -> T): PathFunction<T> {
        return PathFunction(function).also { fn ->
            defaultHandler = defaultHandler?.let {
                // A second default call on the same authority throws instead of replacing the
                // stored handler.
                throw IllegalArgumentException( "Duplicated authority.default=$authority.default" )
            } ?:fn
        }
    }
    fun leaf(function:(UriParams) -> T): PathFunction<T> {
        return PathFunction(function).also { fn ->
            leafHandler = leafHandler?.let {
                throw IllegalArgumentException( "Duplicated authority.leaf=$authority.leaf" )
            } ?:fn
        }
    }
    fun path(path:String, builder: RouteTree<T>.() -> Unit = {}): RouteTree<T> {
        return RouteTree<T>(path).also { branch ->
            builder(branch)
            // 같은 path가 이미 등록돼 있으면 예외
            paths.any {
                if(it.path == branch.path) {
                    throw IllegalArgumentException("Duplicated authority.path=$authority.${branch.path}")
                }
                false
            }
            paths = paths + branch
        }
    }
}
