/*
 * Lets a Kotlin function type be used as an RxJava Function by delegating apply to it.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.functions.Function

class FunctionAdapter<T: Any, U: Any>(
  private val function: (T) -> U
) : Function<T, U> {

  override fun apply(t: T): U {
    return function(t)
  }
}
