/*
 * Merges nullable scope collections and builds lists without empty scopes; merged results are
 * LinkedHashSets, so duplicates collapse.
 */
package scope

import collections.ScopeList

fun <T> Collection<T>?.concat(collection: Collection<T>): Collection<T>? = when {
    collection.isEmpty() -> this
    this == null -> collection
    // This branch changes the receiver itself and returns it, so the caller's set also gains the
    // new elements.
    this is LinkedHashSet -> this.apply { addAll(collection) }
    else -> LinkedHashSet(this).apply { addAll(collection) }
}

fun listOfNonEmptyScopes(scopes: Iterable<Scope?>): ScopeList<Scope> = scopes.mapNotNullTo(ScopeList<Scope>()) { it.takeIf { it != Scope.EmptyScope } }
