package com.md.fm.core.data.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context the download scopes add to their dispatcher: one failing job does not cancel the others. */
val albumDispatcher: CoroutineContext
    get() = SupervisorJob()

/** CoroutineScope.launch under the forms its callers use (the Int is the decompiled default-argument mask). */
object CoroutineLauncher {
    // Launches with the scope's own context and the default start. The returned Job cancels only
    // this block.
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    // A null context or start falls back to the launch defaults. The mask is ignored.
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    // Suspends until the block finishes on the given context and returns its result. An exception
    // thrown by the block reaches the caller.
    suspend fun <T> runOn(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T = withContext(context, block)
}

/**
 * The same launch as the one-argument CoroutineLauncher.launch, as an extension.
 */
fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
