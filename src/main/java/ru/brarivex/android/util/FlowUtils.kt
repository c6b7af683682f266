/*
 * Builds read-only StateFlows on top of DerivedStateFlow, where value is computed on every read
 * and collectors get mapped or combined emissions. List-valued MutableStateFlows are updated by
 * assigning a changed copy.
 */
package ru.brarivex.android.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * transform runs on every value read and again for each emission to each collector.
 */
inline fun <T, R> StateFlow<T>.mapState(
	crossinline transform: (T) -> R,
): StateFlow<R> = DerivedStateFlow(
	getValue = { transform(value) },
	flow = object : Flow<R> {
		override suspend fun collect(collector: FlowCollector<R>) {
			this@mapState.collect { collector.emit(transform(it)) }
		}
	},
)

inline fun <T1, T2, R> combineStates(
	first: StateFlow<T1>,
	second: StateFlow<T2>,
	crossinline combiner: (T1, T2) -> R,
): StateFlow<R> = DerivedStateFlow(
	getValue = { combiner(first.value, second.value) },
	flow = combine(first, second) { firstValue, secondValue -> combiner(firstValue, secondValue) },
)

fun <T> MutableStateFlow<List<T>>.addToStateList(element: T) {
	value = value.toMutableList().apply { add(element) }
}

/**
 * remove drops only the first equal element; if the element is absent, the copy equals the old
 * list and the StateFlow does not emit.
 */
fun <T> MutableStateFlow<List<T>>.removeFromStateList(element: T) {
	value = value.toMutableList().apply { remove(element) }
}
