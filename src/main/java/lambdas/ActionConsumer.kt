package lambdas

import io.reactivex.functions.Consumer

/**
 * Passes each value to [action]; the call sites 2 and 4 receive errors.
 */
class ActionConsumer(val caseIndex: Int, val action: (Any) -> Any?) : Consumer<Any> {

    override fun accept(t: Any) {
        val index = this.caseIndex
        val action = this.action
        // Indices 2 and 4 get a Throwable, and a value of any other type throws
        // ClassCastException.
        when (index) {
            2, 4 -> {
                val e = t as Throwable

                action.invoke(e)
            }
            else -> action.invoke(t)
        }
    }
}
