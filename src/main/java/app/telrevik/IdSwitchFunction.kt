package app.telrevik

import io.reactivex.functions.Function

// Every id applies the same mapper to the value.
class IdSwitchFunction(
    private val id: Int,
    private val mapper: (Any) -> Any
) : Function<Any, Any> {
    /**
     * The id is stored but never read here.
     */
    override fun apply(t: Any): Any {
        return mapper(t)
    }
}
