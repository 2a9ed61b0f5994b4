/*
 * Pushes each received string into the processor with onNext, which emits it downstream.
 */
package app.signup.bridge

import io.reactivex.processors.FlowableProcessor

class SubjectEmitter(private val subject: FlowableProcessor<String>) : (String) -> Unit {
  override fun invoke(t: String) {
    subject.onNext(t)
  }
}
