/*
 * Adapts a Kotlin lambda into an RxJava Function. The opcode is fixed at construction and selects
 * a branch of apply. Each branch calls function.invoke(t) and returns its result. Some branches
 * call it directly. Others call it inside a run block whose receiver is DriveStatusActivity's or
 * DriveStatusViewModel's companion object, or a view holder's DEFAULT_VIEW_TYPE.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.drive.DriveStatusActivity
import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel

/**
 * T & Any and R & Any make both the input and the output definitely non-null, which matches
 * RxJava's rule that streams carry no null items.
 */
class SwitchMapFunction<T, R>(
    private val opcode: Int,
    private val function: (T & Any) -> R & Any,
) : Function<T & Any, R & Any> {

    @Throws(Exception::class)
    override fun apply(t: T & Any): R & Any = when(opcode) {
        0 -> function.invoke(t)
        1 -> function.invoke(t)
        2 -> function.invoke(t)
        3 -> function.invoke(t)
        4 -> function.invoke(t)
        5 -> function.invoke(t)
        6 -> function.invoke(t)
        7 -> function.invoke(t)
        // Opcodes 8 through 18 make the call with DriveStatusActivity.Companion as the block
        // receiver.
        8 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        9 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        10 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        11 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        12 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        13 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        14 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        15 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        16 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        17 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        18 ->
            DriveStatusActivity.Companion.run { function.invoke(t) }
        // Opcodes 19 to 21 use each view holder's DEFAULT_VIEW_TYPE as the receiver instead.
        19 ->
            DriveStatusActivity.CancelViewHolder.DEFAULT_VIEW_TYPE.run { function.invoke(t) }
        20 ->
            DriveStatusActivity.CarInfoViewHolder.DEFAULT_VIEW_TYPE.run { function.invoke(t) }
        21 ->
            DriveStatusActivity.DetailViewHolder.DEFAULT_VIEW_TYPE.run { function.invoke(t) }
        22 ->
            function.invoke(t)
        23 ->
            function.invoke(t)
        // Opcodes 24 to 28 and every other Int fall to DriveStatusViewModel.Companion, including
        // negatives and values above 28, so apply has a branch for any opcode.
        24 ->
            DriveStatusViewModel.Companion.run { function.invoke(t) }
        25 ->
            DriveStatusViewModel.Companion.run { function.invoke(t) }
        26 ->
            DriveStatusViewModel.Companion.run { function.invoke(t) }
        27 ->
            DriveStatusViewModel.Companion.run { function.invoke(t) }
        28 ->
            DriveStatusViewModel.Companion.run { function.invoke(t) }
        else ->
            DriveStatusViewModel.Companion.run { function.invoke(t) }
    }
}
