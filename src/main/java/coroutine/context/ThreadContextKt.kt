package coroutine.context

import functions.p_2
import e.q_2
import l7.m1_2
import v6.f_2

@JvmField
val NO_THREAD_ELEMENTS = q_2(5, "NO_THREAD_ELEMENTS")

/**
 * Updates context of the current thread, if coroutine context has thread context elements.
 * Returns the state object of the previous context.
 */
fun updateThreadContext(context: f_2, oldState: Any?): Any? {
    // A null oldState means the matching elements have not been counted yet, so the count is
    // computed here.
    val state = oldState ?: initialThreadContextState(context)
    @Suppress("UNCHECKED_CAST")
    return when {
        // Zero matching elements: the marker tells restoreThreadContext to return at once.
        state === 0 -> NO_THREAD_ELEMENTS
        // An Int here is a count of two or more elements, so each one is recorded in a stack.
        state is Int -> context.f(ThreadStateStack(context, state), ThreadStateUpdater)
        else -> (state as m1_2<Any?>).G(context)
    }
}

/** Restores thread context that was previously updated with [updateThreadContext]. */
fun restoreThreadContext(context: f_2, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    when (oldState) {
        is ThreadStateStack -> {
            // restore array of elements in reverse order into the thread
            for (i in oldState.elements.indices.reversed()) {
                val element = oldState.elements[i]!!
                element.x(oldState.values[i])
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val element = context.f(null, ThreadStateRestorer) as m1_2<Any?>
            element.x(oldState)
        }
    }
}

fun initialThreadContextState(context: f_2): Any {
    // compute the initial counter state, providing fast-path for 0 elements
    return context.f(0, ThreadStateCounter)!!
}

private object ThreadStateCounter : p_2<Any?, f_2.b_2, Any?> {
    override fun k(state: Any?, element: f_2.b_2): Any? {
        if (element !is m1_2<*>) return state
        val count = state as? Int ?: 1
        // The first match replaces 0 with the element itself; the next match turns that into 2. So
        // 0 → element → 2 → 3, and a lone element skips the stack.
        return if (count == 0) element else count + 1
    }
}

private object ThreadStateRestorer : p_2<Any?, f_2.b_2, Any?> {
    override fun k(state: Any?, element: f_2.b_2): Any? {
        // we'll find it eventually
        return state ?: (element as? m1_2<*>)
    }
}

private object ThreadStateUpdater : p_2<ThreadStateStack, f_2.b_2, ThreadStateStack> {
    override fun k(state: ThreadStateStack, element: f_2.b_2): ThreadStateStack {
        if (element is m1_2<*>) {
            @Suppress("UNCHECKED_CAST")
            element as m1_2<Any?>
            val oldValue = element.G(state.context)
            // Each match takes the next free slot in both arrays.
            val i = state.index++
            state.values[i] = oldValue
            state.elements[i] = element
        }
        return state
    }
}
