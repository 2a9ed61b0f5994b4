package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnPreviewRoutesTest {

    @Test
    fun aMemoOfTheReturnPlaceOpensTheMemoScreen() {
        val backend = Screens.backend()
        val activity = Screens.start(Screens.startIntent(ReturnPreviewActivity::class.java, ReturnPreviewActivity.StartArgs("rental-1", emptyList()))) as ReturnPreviewActivity
        Screens.idleUntil(1000) { false }
        // What routeToLocationMemo sends once the return place is known.
        activity.viewModel.sendSignal(ReturnPreviewViewModel.ReturnMemoSignal(ReturnLocationTask("rental-1"), isModify = false))
        val memo = Screens.follow(activity, ReturnLocationMemoActivity::class.java)
        assertTrue(memo is ReturnLocationMemoActivity)
        assertTrue(Screens.idleUntil { "POST v4/PreviewCarReturnMemo" in backend.served && activity.getString(R.string.do_register) in Screens.texts(memo) })
    }
}
