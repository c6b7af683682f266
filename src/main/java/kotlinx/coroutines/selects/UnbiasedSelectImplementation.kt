/*
 * Unbiased select: clauses are queued in g rather than registered as they are invoked. doSelect
 * then shuffles and registers them all before the base selection runs, so the order of clauses
 * gives none of them priority.
 */
package kotlinx.coroutines.selects

import kotlin.PublishedApi

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {
    private val g = mutableListOf<ClauseData>()

    private fun O() {
        try {
            // Shuffle all clauses to randomize
            g.shuffle()
            // and register them one-by-one.
            g.forEach { data ->
                data.register()
            }
        } finally {
            // Clearing in finally empties the list even if a registration throws.
            g.clear()
        }
    }

    override suspend fun doSelect(): R {
        O()
        return super.doSelect()
    }

    override fun SelectClause0.invoke(block: suspend () -> R) {
        // Clauses without a value pass PARAM_CLAUSE_0 as the parameter, while value clauses pass
        // null.
        g.add(ClauseData(clauseObject, regFunc, processResFunc, PARAM_CLAUSE_0, block, onCancellationConstructor))
    }

    override fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        g.add(ClauseData(clauseObject, regFunc, processResFunc, null, block, onCancellationConstructor))
    }

}
