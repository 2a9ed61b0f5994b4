/*
 * Adapts a Kotlin predicate into an RxJava Predicate and, before delegating, touches a class
 * chosen by kind. Every branch returns predicate(value) unchanged; kind only decides which class
 * reference is evaluated first.
 */
package migration

import app.dialog.BaseActivity
import app.dialog.BaseDialogFragment
import app.dialog.BaseDialogFragment2
import app.dialog.BaseFragment
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.DeviceTokenRegistrar
import kr.mellevo.socarapp4.common.controller.NotificationController
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import io.reactivex.functions.Predicate

/**
 * [kind] 에 따라 해당 클래스의 companion object 를 참조한 뒤 [predicate] 결과를 반환하는 Predicate
 */
class PredicateFilter(private val kind: Int, private val predicate: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return when (kind) {
            // These kinds touch no class and delegate directly.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 18 -> {
                predicate(value)
            }
            9, 10 -> {
                // As a bare expression, the class name evaluates to its companion object, which
                // initializes that class before predicate runs; the value itself is discarded.
                CurrentRentalController
                predicate(value)
            }
            14 -> {
                NotificationController
                predicate(value)
            }
            15 -> {
                PhotoUploader
                predicate(value)
            }
            16 -> {
                DeviceTokenRegistrar
                predicate(value)
            }
            17 -> {
                RemoteConfigController
                predicate(value)
            }
            19, 20, 21 -> {
                BaseActivity
                predicate(value)
            }
            22, 23, 24 -> {
                BaseDialogFragment
                predicate(value)
            }
            25, 26, 27 -> {
                BaseDialogFragment2
                predicate(value)
            }
            else -> {
                // Any kind not matched above, such as 28 or -1, ends up here.
                BaseFragment
                predicate(value)
            }
        }
    }
}
