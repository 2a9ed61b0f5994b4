/*
 * RxJava Predicate that passes only IdentificationViewModel.MultiplePhoneNumberFound instances out
 * of a stream of mixed types.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.Predicate

object IsMultiplePhoneNumberFound : Predicate<Any> {
    override fun test(any: Any): Boolean = any is IdentificationViewModel.MultiplePhoneNumberFound
}
