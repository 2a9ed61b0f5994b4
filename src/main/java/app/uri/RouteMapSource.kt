package app.uri

/**
 * A node of the uri route tree (RootRouter, SchemeRouter, UriAuthority, RouteTree): its leaf and
 * default handlers keyed by the uri part below it, rebuilt unless the cached map is asked for.
 */
abstract class RouteMapSource<T> {
    internal abstract fun getLeafMap(useCache: Boolean): Map<String, PathFunction<T>>

    internal abstract fun getDefaultMap(useCache: Boolean): Map<String, PathFunction<T>>
}
