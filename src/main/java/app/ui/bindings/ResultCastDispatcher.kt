package app.ui.bindings

import android.net.Uri
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionViewModel

// Applies the wrapped function and casts its result to the type expected for the given kind.
class ResultCastDispatcher(val kind: Int, function: (t: Any?) -> Any?) : io.reactivex.functions.Function<Any?, Any?> {
    /**
     * The cast target is chosen by kind at each call, not fixed per instance.
     */
    private val mapper = function

    override fun apply(t: Any?): Any? {
        // Kinds 0 to 28 each name one expected result type; a mismatched result throws
        // ClassCastException here, so wiring a function to the wrong kind fails on first use. Any
        // kind outside 0 to 28, including negatives, falls to the io.reactivex.MaybeSource cast.
        when(kind) {
            0 -> return mapper(t) as io.reactivex.SingleSource<*>
            1 -> return mapper(t) as io.reactivex.SingleSource<*>
            2 -> return mapper(t) as Optional<*>
            3 -> return mapper(t) as String
            4 -> return mapper(t) as Boolean
            5 -> return mapper(t) as SendReturnFeedbackParams
            6 -> return mapper(t) as io.reactivex.SingleSource<*>
            7 -> return mapper(t) as List<*>
            8 -> return mapper(t) as ReturnCompletionViewModel.FeedbackBadSignal
            9 -> return mapper(t) as String
            10 -> return mapper(t) as Boolean
            11 -> return mapper(t) as Boolean
            12 -> return mapper(t) as Uri
            13 -> return mapper(t) as Uri
            14 -> return mapper(t) as Boolean
            15 -> return mapper(t) as String
            16 -> return mapper(t) as Boolean
            17 -> return mapper(t) as io.reactivex.SingleSource<*>
            18 -> return mapper(t) as Set<*>
            19 -> return mapper(t) as List<*>
            20 -> return mapper(t) as List<*>
            21 -> return mapper(t) as io.reactivex.SingleSource<*>
            22 -> return mapper(t) as Boolean
            23 -> return mapper(t) as Boolean
            24 -> return mapper(t) as Set<*>
            25 -> return mapper(t) as Pair<*, *>
            26 -> return mapper(t) as MapMarkerCondition
            27 -> return mapper(t) as io.reactivex.MaybeSource<*>
            28 -> return mapper(t) as Set<*>
            else -> return mapper(t) as io.reactivex.MaybeSource<*>
        }
    }
}
