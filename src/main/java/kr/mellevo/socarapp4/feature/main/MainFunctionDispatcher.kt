/*
 * Adapts a Kotlin function to an Rx Function. apply runs the mapper once and then checks its
 * result against the type chosen by caseIndex. Indexes without a cast return the mapper's result
 * unchanged. A result of the wrong type fails with ClassCastException instead of travelling
 * further down the stream.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.socarapp4.feature.main.model.MainLayoutItems
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeItemModel

// Adapts a Kotlin function to an Rx mapper; caseIndex selects the result type the caller expects.
public class MainFunctionDispatcher(caseIndex: Int, mapper: Function1<Any, Any>) : io.reactivex.functions.Function<Any, Any> {
    /**
     * Chosen once at construction. Values 0 to 28 pick a specific branch, and any other value,
     * including negatives, falls through to the String cast.
     */
    public val caseIndex: Int

    public val mapper: Function1<Any, Any>

    /**
     * The mapper runs before any check, so its side effects happen even when the cast then fails.
     * For example, caseIndex 22 with a mapper that returns "x" throws ClassCastException.
     */
    public override fun apply(value: Any): Any {
        return when (caseIndex) {
            0 -> mapper.invoke(value)
            1 -> mapper.invoke(value) as Boolean
            2 -> mapper.invoke(value) as Boolean
            3 -> mapper.invoke(value) as Boolean
            4 -> mapper.invoke(value)
            5 -> mapper.invoke(value) as Boolean
            6 -> mapper.invoke(value) as Boolean
            7 -> mapper.invoke(value)
            8 -> mapper.invoke(value) as Boolean
            9 -> mapper.invoke(value)
            10 -> mapper.invoke(value)
            11 -> mapper.invoke(value) as MainLayoutItems
            12 -> mapper.invoke(value)
            13 -> mapper.invoke(value) as Boolean
            14 -> mapper.invoke(value) as Boolean
            15 -> mapper.invoke(value)
            // Because of type erasure, the generic casts only verify the outer type, so here any
            // Optional passes whatever it contains.
            16 -> mapper.invoke(value) as Optional<*>
            17 -> mapper.invoke(value)
            18 -> mapper.invoke(value) as Boolean
            19 -> mapper.invoke(value) as Optional<*>
            20 -> mapper.invoke(value) as Optional<*>
            21 -> mapper.invoke(value)
            22 -> mapper.invoke(value) as Int
            23 -> mapper.invoke(value) as Optional<*>
            24 -> mapper.invoke(value)
            25 -> mapper.invoke(value) as PopupAd
            26 -> mapper.invoke(value) as String
            // Only List is checked at runtime, and the element type is not verified at this point.
            27 -> mapper.invoke(value) as List<RequirementNoticeItemModel>
            // Arrays keep their element type at runtime, so this cast does reject an array of a
            // different element type.
            28 -> mapper.invoke(value) as Array<RequirementNoticeItemModel>
            else -> mapper.invoke(value) as String
        }
    }

    init {
        this.caseIndex = caseIndex
        this.mapper = mapper
    }
}
