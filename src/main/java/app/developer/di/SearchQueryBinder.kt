/*
 * Forwards each search query string into a StateRelay, so relay observers receive it.
 */
package app.developer.di

import app.relay.StateRelay

class SearchQueryBinder(
    private val subject: StateRelay<String>
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        subject.onNext(query)
    }
}
