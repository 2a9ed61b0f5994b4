/*
 * Adapts ValuePref.setSingle into a function so that a value can be stored inside a reactive
 * chain.
 */
package app.webbridge.pref

import app.pref.transfer.ValuePref
import io.reactivex.SingleSource

internal class SetSingleFunction2(private val singleSource: ValuePref<Any>) : (Any) -> SingleSource<Any> {
    override fun invoke(it: Any): SingleSource<Any> {
        return singleSource.setSingle(it)
    }
}
