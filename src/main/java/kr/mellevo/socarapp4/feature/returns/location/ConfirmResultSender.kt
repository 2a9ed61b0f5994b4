/*
 * On a confirmed location memo, hands the confirmed return location task back as an OK result,
 * then closes the screen.
 */
package kr.mellevo.socarapp4.feature.returns.location

//confirmLocationMemo -> RESULT_OK
class ConfirmResultSender(
    private val activity: ReturnLocationMemoActivity,
) : (ReturnLocationMemoViewModel.ConfirmLocationMemo) -> Unit {

    override fun invoke(confirmLocationMemo: ReturnLocationMemoViewModel.ConfirmLocationMemo): Unit = activity.activity.run {
        // The result is set first so that it is already in place when the finish call below closes
        // the screen.
        setResult(
            ReturnLocationMemoActivity.DefaultArgs.RESULT_OK,
            ReturnLocationMemoActivity.ReturnLocationData(
                returnLocationTask = confirmLocationMemo.returnLocationTask
            ),
        )
        finishWithTransition().asScene()
    }

}
