package ru.brarivex.android.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * StateFlow whose [value] is taken from [getValue], while collectors
 * receive the values of [flow], turned into a state flow for each collection.
 *
 * Usage:
 * ```
 * val source = MutableStateFlow(false)
 * val mappedState = DerivedStateFlow(
 * 	getValue = { !source.value },
 * 	flow = source.map { !it }
 * ) // StateFlow<Boolean>
 * ```
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DerivedStateFlow<T>(
	private val getValue: () -> T,
	private val flow: Flow<T>,
) : StateFlow<T> {
	/**
	 * Recomputed on every read, never cached.
	 */
	override val value: T get() = getValue()

	/**
	 * This always throws, so any operator that reads replayCache fails.
	 */
	override val replayCache: List<T> get() = throw IllegalStateException()

	override suspend fun collect(collector: FlowCollector<T>): Nothing =
		coroutineScope {
			// Each collector gets its own stateIn inside its own scope. Collection ends only by
			// cancellation.
			flow.distinctUntilChanged()
				.stateIn(scope = this)
				.collect(collector)
		}
}
