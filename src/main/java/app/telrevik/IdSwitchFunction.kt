package app.telrevik

import io.reactivex.functions.Function as o_2

// Every id applies the same mapper to the value.
class IdSwitchFunction(
    private val id: Int,
    private val mapper: (Any) -> Any
) : o_2<Any, Any> {
    /**
     * The id is stored but never read here.
     */
    override fun apply(t: Any): Any {
        return mapper(t)
    }
}
