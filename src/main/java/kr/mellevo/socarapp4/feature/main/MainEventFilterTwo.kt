package kr.mellevo.socarapp4.feature.main

/**
 * Passes only LoginRequiredSignal items through.
 */
object MainEventFilterTwo : ll.q_2<Any> {

    override fun test(obj: Any): Boolean {
        return obj is MainViewModel.LoginRequiredSignal
    }
}
