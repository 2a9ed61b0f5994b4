/*
 * Bundles the start, end and cancel callbacks of an animation; each receives this
 * AnimationCallbacks instance, and any left out defaults to a no-op.
 */
package progress

class AnimationCallbacks(
    val start: (AnimationCallbacks)->Unit = DefaultStartCallback,
    val end: (AnimationCallbacks)->Unit = DefaultEndCallback,
    val cancel: (AnimationCallbacks)->Unit = DefaultCancelCallback
){
    private object DefaultStartCallback: (AnimationCallbacks)->Unit { override fun invoke(p1: AnimationCallbacks) {} }
    private object DefaultEndCallback: (AnimationCallbacks)->Unit { override fun invoke(p1: AnimationCallbacks) {} }
    private object DefaultCancelCallback: (AnimationCallbacks)->Unit { override fun invoke(p1: AnimationCallbacks) {} }
}
