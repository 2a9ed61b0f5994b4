package threading

import android.os.Looper
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * 메인 스레드 여부를 확인한다.
 */
object MainThreadChecker {
    //region Check Main Thread

    /**
     * 현재 호출부가 모바일의 메인 스레드인지 확인하는 함수
     * 메인 스레드가 아니면 [observer] 에 에러를 전달한다.
     *
     * @return 현재 스레드가 메인 스레드이면 `true` 아니면 `false`
     */
    fun checkMainThread(observer: Observer<*>): Boolean = when (Looper.myLooper() == Looper.getMainLooper()) {
        true -> {
            true
        }
        else -> {
            // The observer must receive onSubscribe before onError under the Rx observer contract,
            // so an empty disposable is handed over first.
            observer.onSubscribe(Disposables.empty())
            // The message names the actual thread to show where the off-main call came from.
            observer.onError(IllegalStateException("${"Expected to be called on the main thread but was "}${Thread.currentThread().name}"))
            false
        }
    }

    /**
     * 현재 호출부가 모바일의 메인 스레드인지 확인하는 함수
     * 메인 스레드가 아니면 [observer] 에 에러를 전달한다.
     *
     * @return 현재 스레드가 메인 스레드이면 `true` 아니면 `false`
     */
    fun checkMainThread(observer: CompletableObserver): Boolean = when (Looper.myLooper() == Looper.getMainLooper()) {
        true -> {
            true
        }
        else -> {
            // Same contract as the Observer overload: subscribe with an empty disposable before
            // reporting the error.
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException("${"Expected to be called on the main thread but was "}${Thread.currentThread().name}"))
            false
        }
    }

    //endregion

    //region Checkers

    /**
     * 값이 null 이면 [NullPointerException] 을 던지는 함수
     *
     * @param message Null 디버깅 메시지
     * @throws NullPointerException [message] 를 포함한 null pointer 에러
     */
    fun checkNotNull(condition: Any?, message: String): Unit {
        // Returns normally for any non-null value, including empty strings or zero; only null
        // throws.
        return when {
            condition == null -> {
                throw NullPointerException(message)
            }
            else -> Unit
        }
    }

    //endregion
}
