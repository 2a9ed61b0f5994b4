package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetCarReturnTasksResult

/**
 * Pairs the captured rental id with the return tasks result wrapped in an `Optional`.
 */
class TasksResultToRentalPairFunction(
    private val rentalId: String
) : Function1<GetCarReturnTasksResult, Pair<String, Optional<GetCarReturnTasksResult>>> {
    /**
     * Wrapping the result in an Optional lets it share a pair type with paths that carry no tasks
     * result.
     */
    override fun invoke(it: GetCarReturnTasksResult): Pair<String, Optional<GetCarReturnTasksResult>> {
        return rentalId to it.asOptional()
    }
}
