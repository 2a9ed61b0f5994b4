/*
 * On any error it publishes an empty item list, so the list shows no items instead of failing.
 */
package kr.mellevo.socarapp4.feature.returns.completion

class ItemListErrorHandler(private val viewModel: ReturnCompletionViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.itemList.onNext(emptyList())
    }
}
