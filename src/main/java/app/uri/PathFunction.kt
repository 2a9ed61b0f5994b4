package app.uri

/**
 * The handler registered by a router's leaf/default builders; UriRouter calls [function] with the matched uri's params.
 */
class PathFunction<T>(val function: (UriParams) -> T)
