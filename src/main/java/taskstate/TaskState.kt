package taskstate

/**
 * State of an upload task that an upload service publishes to its controller.
 */
enum class TaskState {
    UPLOADING, ERROR, COMPLETED
}
