package kr.mellevo.socarapp4.feature.returns.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.mellevo.protocol.server.CarReturnAdviceTask
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.server.ReturnLocationQuestionTask
import mellevo.Mellevo.R
import mellevo.Mellevo.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnPreviewActivityTest {

    @Test
    fun listsTheTasksAndOpensAnAnswersBranch() {
        Screens.backend()
        val advice = CarReturnTask(CarReturnTaskType.CAR_RETURN_ADVICE, carReturnAdvice = CarReturnAdviceTask("Park on the marked lines", "Parking"))
        val question = ReturnLocationQuestionTask("Is the car in the parking lot?", positive = advice)
        val args = ReturnPreviewActivity.StartArgs("rental-1", listOf(CarReturnTask(CarReturnTaskType.QUESTION, question = question)))
        val intent = Screens.startIntent(ReturnPreviewActivity::class.java, args)
        val activity = Screens.start(intent)
        // The rental's return tasks are listed: the question asked of the member.
        assertTrue(Screens.idleUntil { "Is the car in the parking lot?" in Screens.texts(activity) })
        assertFalse(activity.isFinishing)

        // Yes opens the answer's branch task below the question.
        activity.findViewById<View>(R.id.task_question_yes)!!.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Between the header and the tail with the check items.
        assertTrue(Screens.idleUntil { list.adapter?.itemCount == 4 })
        list.scrollToPosition(2)
        assertTrue(Screens.idleUntil { "Park on the marked lines" in Screens.texts(activity) })
    }
}
