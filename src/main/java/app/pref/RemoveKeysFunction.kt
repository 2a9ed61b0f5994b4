/*
 * Removes a list of keys from a MapPref one after another, chaining each removeSingle onto the
 * previous result.
 */
package app.pref

import app.pref.transfer.MapPref
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant
import rx.single.Irrelevant
import kotlin.Function1

internal class RemoveKeysFunction(
    private val prefStore: MapPref<Any>,
) : Function1<List<String>, SingleSource<Irrelevant>> {

    override fun invoke(keys: List<String>): SingleSource<Irrelevant> {
        // Each removal starts only after the previous one succeeds, and an empty list returns just
        // the seed Single.
        return keys.fold(Singles.irrelevant()) { result, key ->
            result.flatMap { prefStore.removeSingle(key) }
        }
    }
}
