/*
 * Lets one Any-to-Any function act as a task success listener, an RxJava predicate and a divider
 * visibility check. Only the divider check changes with switchIndex. The other two call the
 * function with their argument.
 */
package app.di.license

import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.functions.Predicate
import com.google.android.gms.tasks.OnSuccessListener

/**
 * [switchIndex] 에 따라 하나의 함수를 성공 콜백, predicate, 구분선 숨김 여부 판단에 사용하는 어댑터.
 */
class MultiCallbackAdapter(
    private val switchIndex: Int,
    private val function: Function1<Any?, Any?>,
) : OnSuccessListener<Any>, Predicate<Any>, HorizontalDividerItemDecoration.VisibilityProvider {

    /**
     * Passes the task result to function and drops its return value, for any switchIndex.
     */
    override fun onSuccess(result: Any?) {
        when (switchIndex) {
            0 -> function(result)
            1 -> function(result)
            2 -> function(result)
            3 -> function(result)
            4 -> function(result)
            7 -> function(result)
            else -> function(result)
        }
    }

    // 5: 해당 위치가 조건을 만족하지 않으면 숨김, 그 외: 현재와 다음 위치가 모두 조건을 만족할 때만 표시
    override fun shouldHideDivider(t: Int, u: RecyclerView): Boolean = when (switchIndex) {
        // Outside index 5, the function is also called with t + 1, so it must accept that index;
        // e.g. t = 3 shows the divider only when 3 and 4 both give true.
        5 -> !(function(t) as Boolean)
        else -> !((function(t) as Boolean) && (function(t + 1) as Boolean))
    }

    /**
     * The function must return a Boolean; a null or non-Boolean return makes the cast throw.
     */
    override fun test(t: Any?): Boolean = when (switchIndex) {
        0 -> function(t) as Boolean
        1 -> function(t) as Boolean
        2 -> function(t) as Boolean
        3 -> function(t) as Boolean
        4 -> function(t) as Boolean
        5 -> function(t) as Boolean
        6 -> function(t) as Boolean
        7 -> function(t) as Boolean
        8 -> function(t) as Boolean
        9 -> function(t) as Boolean
        10 -> function(t) as Boolean
        11 -> function(t) as Boolean
        12 -> function(t) as Boolean
        13 -> function(t) as Boolean
        14 -> function(t) as Boolean
        15 -> function(t) as Boolean
        16 -> function(t) as Boolean
        17 -> function(t) as Boolean
        18 -> function(t) as Boolean
        19 -> function(t) as Boolean
        20 -> function(t) as Boolean
        21 -> function(t) as Boolean
        22 -> function(t) as Boolean
        23 -> function(t) as Boolean
        24 -> function(t) as Boolean
        25 -> function(t) as Boolean
        26 -> function(t) as Boolean
        27 -> function(t) as Boolean
        28 -> function(t) as Boolean
        else -> function(t) as Boolean
    }
}
