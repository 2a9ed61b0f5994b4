/*
 * ANDs three stream values cast to Boolean, giving true only when all three are true.
 */
package app.signup.bridge

class BooleanAllCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> :
    io.reactivex.functions.Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R {
        return (((t1 as Boolean) and (t2 as Boolean)) and (t3 as Boolean)) as R
    }
}
