/*
 * Runs versioned migration tasks in ascending target-version order and stores the last migrated
 * version after each one, so a task that already finished is skipped on later runs. Construction
 * rejects task lists that contain duplicate target versions. migrate first asks needToRun whether
 * the stored version is below installVersion. If it is, migrate runs the sorted units, followed by
 * an AppVersionTask, one at a time through toSingle. migrationCompleted waits for the stored
 * version to reach installVersion.
 */
package migration

import android.content.Context
import rx.single.Irrelevant
import app.fileops.logDebug
import app.pref.transfer.ValuePref
import app.version.AppVersionTask
import app.version.VersionedTask
import io.reactivex.Flowable
import io.reactivex.Single
import rx.single.irrelevant
import rx.single.mapIrrelevant
import io.reactivex.rxkotlin.Singles

/**
 * [VersionedTask] 를 실행하는 Migration 유틸리티
 *
 * @property installVersion 설치 버전
 * @property units [VersionedTask] 목록
 */
class MigrationRunner(
    private val context: Context,
    private val installVersion: Int,
    private val lastMigratedVersion: ValuePref<Int>,
    private val units: List<VersionedTask>
) {
    /**
     * Throws IllegalArgumentException at construction when two tasks share a toVersion, for
     * example two tasks that both target 5.
     */
    init {
        val indexed: MutableMap<Int, MutableList<VersionedTask>> = mutableMapOf()

        units.forEach {
            indexed.getOrPut(it.toVersion) { mutableListOf() }
                .add(it)
        }

        val duplicates = indexed
            .filterValues { it.size > 1 }

        val duplicatedVersions = duplicates.keys
        require(duplicatedVersions.isEmpty()) { "Migration target number is duplicated." }
    }

    /**
     * 마지막 Migration 버전이 [VersionedTask.toVersion] 보다 낮으면 [VersionedTask] 를 실행하고
     * 마지막 Migration 버전을 갱신하는 함수
     */
    private fun VersionedTask.toSingle(): Single<Irrelevant> {
        // The stored version is re-read for each task, so each task sees the version written by
        // the task before it.
        return lastMigratedVersion.get()
            .flatMap {
                when {
                    // A task runs only when its toVersion is above the stored version. Example:
                    // stored 3 and tasks 2, 4, 5 means 2 is skipped, 4 runs and stores 4, then 5
                    // runs. A failed execute leaves the stored version unchanged.
                    it < toVersion -> {
                        Single.just(it)
                            .doOnSuccess { "Migration toVersion=$toVersion start".logDebug(this) }
                            .flatMap { execute() }
                            .doOnSuccess { "Migration toVersion=$toVersion end".logDebug(this) }
                            .flatMap { item -> lastMigratedVersion.setSingle(toVersion).map { item } }
                    }
                    else -> {
                        Singles.irrelevant()
                    }
                }
            }
    }

    /**
     * 모든 마이그레이션을 실행하는 함수
     *
     * @return 실행 완료 이벤트
     */
    fun migrate(): Single<Irrelevant> {
        return needToRun()
            .flatMap {
                when (it) {
                    true -> {
                        // concatMapSingle subscribes to one task at a time in list order, so
                        // sorting fixes the run order and AppVersionTask always comes last. An
                        // error from any task ends the chain before later tasks run.
                        Flowable.fromIterable(units.sortedBy { it.toVersion } + AppVersionTask(context))
                            .concatMapSingle { it.toSingle() }
                            .toList()
                            .mapIrrelevant()
                    }
                    else -> {
                        Singles.irrelevant()
                    }
                }
            }
    }

    /**
     * Migration 을 해야하는지 여부를 확인하는 함수
     *
     * @return Migration 수행 여부
     */
    fun needToRun(): Single<Boolean> {
        return lastMigratedVersion.get()
            .map {
                it < installVersion
            }
    }

    /**
     * 마이그레이션 완료 이벤트
     *
     * @return 마이그레이션 완료 이벤트
     */
    fun migrationCompleted(): Single<Irrelevant> {
        // Emits once the stored version is at least installVersion; if the source completes
        // without such a value, first emits Irrelevant as its default.
        return lastMigratedVersion.flowable()
            .filter { installVersion <= it }
            .mapIrrelevant()
            .first(Irrelevant)
    }
}
