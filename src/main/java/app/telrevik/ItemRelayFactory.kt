package app.telrevik

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.Irrelevant
import rx.single.irrelevant

internal class ItemRelayFactory : (Any) -> SingleSource<*> {

    override fun invoke(item: Any): SingleSource<*> {
        // fails for items of any other type
        item as Irrelevant
        // Logs the close event, then emits the original Irrelevant item unchanged.
        return Singles
            .irrelevant(CloseAnalyticsLogger)
            .map(ConstantItemFunction(item))
    }

    /**
     * Ignores its input and always returns the captured item.
     */
    private class ConstantItemFunction(private val item: Any) : (Any) -> Any {

        override fun invoke(it: Any): Any {
            return item
        }
    }
}
