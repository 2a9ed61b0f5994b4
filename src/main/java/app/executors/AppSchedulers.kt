/*
 * Provides four dedicated RxJava schedulers, each backed by its own single-thread executor. Work
 * for push, message, Bluetooth and smart-key notification therefore runs in order within each
 * channel, and a busy channel does not block the others.
 */
package app.executors

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

object AppSchedulers {

    private val push: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val message: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val bluetooth: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val smartKeyNotification: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    fun bluetooth(): Scheduler = bluetooth

    fun message(): Scheduler = message

    fun push(): Scheduler = push

    fun smartKeyNotification(): Scheduler = smartKeyNotification
}
