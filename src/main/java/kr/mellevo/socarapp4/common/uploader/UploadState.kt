/*
 * Upload lifecycle: idle, running with current-of-total progress, failed with a cause, or
 * succeeded with results.
 */
package kr.mellevo.socarapp4.common.uploader

sealed interface UploadState {
    object Idle : UploadState
    data class Running(val current: Int, val total: Int) : UploadState
    data class Fail(val throwable: Throwable) : UploadState
    data class Success(val uploadResult: UploadResult) : UploadState
}
