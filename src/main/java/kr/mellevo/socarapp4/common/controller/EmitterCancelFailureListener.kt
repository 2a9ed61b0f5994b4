/*
 * Adapts a Google Play services Task's callbacks to an RxJava FlowableEmitter, so one instance can
 * be added to a Task as both its cancel and failure listener.
 */
package kr.mellevo.socarapp4.common.controller

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.FlowableEmitter
import rx.single.onCompleteSafe
import rx.single.onErrorSafe

// Task 의 취소는 완료로, 실패는 에러로 Emitter 에 전달하는 리스너
class EmitterCancelFailureListener(
  private val emitter: FlowableEmitter<*>
): OnCanceledListener, OnFailureListener {
  override fun onCanceled() {
    emitter.onCompleteSafe()
  }
  
  override fun onFailure(e: Exception) {
    emitter.onErrorSafe(e)
  }
}
