package rx.single

import kr.mellevo.optional.Optional

object OptionalWrapper : (Any) -> Optional<Any> {

    /**
     * Wraps every non-null input in an Optional; the input type forbids null here.
     */
    override fun invoke(i: Any): Optional<Any> = Optional(i)

}
