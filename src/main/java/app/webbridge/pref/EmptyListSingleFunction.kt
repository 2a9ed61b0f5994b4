/*
 * Stores an optional list into a ListPref, writing an empty list when the Optional holds nothing,
 * and returns that write as a SingleSource.
 */
package app.webbridge.pref

import app.pref.transfer.ListPref
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmptyList

internal class EmptyListSingleFunction(private val listSource: ListPref<Any>) : (Optional<List<Any>>) -> SingleSource<out List<Any>> {
    override fun invoke(it: Optional<List<Any>>): SingleSource<out List<Any>> {
        return listSource.setSingle(it.getOrEmptyList())
    }
}
