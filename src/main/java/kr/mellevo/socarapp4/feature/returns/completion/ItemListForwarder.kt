/*
 * Pushes each received item list, unchanged, onto the view model's itemList subject.
 */
package kr.mellevo.socarapp4.feature.returns.completion

internal class ItemListForwarder internal constructor(
    private val model: ReturnCompletionViewModel,
) : (List<ReturnCompletionViewModel.ItemHolder>) -> Unit {
    override fun invoke(items: List<ReturnCompletionViewModel.ItemHolder>) {
        model.itemList.onNext(items)
    }
}
