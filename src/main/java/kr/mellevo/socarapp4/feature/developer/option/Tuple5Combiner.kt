/*
 * Packs five RxJava stream values into a Tuple5 and returns it as R.
 */
package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.lib.common.Tuple5

/**
 * RxJava 5개 데이터 스트림을 Tuple5로 조합하는 컴바이너
 */
class Tuple5Combiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> : io.reactivex.functions.Function5<T1, T2, T3, T4, T5, R> {

    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
        // R must be the matching Tuple5 type, since this cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return Tuple5(t1, t2, t3, t4, t5) as R
    }
}
