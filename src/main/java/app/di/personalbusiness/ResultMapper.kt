package app.di.personalbusiness

// The index identifies the call site; every call site maps the input through the given function.
class ResultMapper<I, O>(val index: Int, val mapper: (I) -> O) : io.reactivex.functions.Function<I, O> {
    /**
     * Adds no logic of its own; index takes no part in mapping.
     */
    override fun apply(input: I): O = mapper(input)
}
