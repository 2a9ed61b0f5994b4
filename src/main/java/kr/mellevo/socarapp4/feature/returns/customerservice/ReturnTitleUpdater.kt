/*
 * Sets the title text from the problem types. Any list containing the system error type gets the
 * help header.
 */
package kr.mellevo.socarapp4.feature.returns.customerservice

import mellevo.Mellevo.R

internal class ReturnTitleUpdater(
    private val activity: TorroRelActivity
) : (List<TorroRelActivity.Type>) -> Unit {

    override fun invoke(types: List<TorroRelActivity.Type>) {
        activity.binding.textTitle.text = activity.context.getString(
            if (types.contains(TorroRelActivity.Type.BY_SYSTEM_ERROR)) {
                R.string.header_return_cs_help
            } else {
                R.string.return_fail_title
            }
        )
    }
}
