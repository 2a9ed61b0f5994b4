/*
 * Schedules two one-shot alarms that restart SmartKeyNotificationService with a data-sync start
 * argument. The first alarm is set for the given time and the second for alarmDelayMillis later.
 * Callers invoke the class as a function of the current time in milliseconds.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.Behavior.DATA_SYNC
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.RequestCode.DATA_SYNC_ALARM_1
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.RequestCode.DATA_SYNC_ALARM_2
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.StartArgs
import app.uri.addFlag

internal class AlarmScheduler(
    private val service: SmartKeyNotificationService,
) : (Long) -> Unit {

    override fun invoke(currentTimeMillis: Long) {
        // If the AlarmManager service is unavailable, nothing is scheduled and no error is raised.
        service.context.getSystemService(AlarmManager::class.java)?.let { alarmManager ->
            listOf(
                currentTimeMillis to DATA_SYNC_ALARM_1,
                currentTimeMillis + SmartKeyNotificationService.alarmDelayMillis to DATA_SYNC_ALARM_2,
            ).forEach { (dataSyncAlarmMillis, dataSyncAlarmId) ->
                alarmManager.set(
                    AlarmManager.RTC,
                    dataSyncAlarmMillis,
                    PendingIntent.getService(
                        service.context,
                        dataSyncAlarmId,
                        Intent(service.context, SmartKeyNotificationService::class.java)
                            .also {
                                // The two alarms differ only in request code, which keeps their
                                // pending intents distinct, so FLAG_CANCEL_CURRENT on the second
                                // does not cancel the first.
                                service.intentExtractor.putToStartIntent(it, StartArgs::class.qualifiedName + "<start-intent-args>", StartArgs(DATA_SYNC), StartArgs::class)
                            },
                        PendingIntent.FLAG_CANCEL_CURRENT.addFlag(PendingIntent.FLAG_IMMUTABLE),
                    ),
                )
            }
        }
    }
}
