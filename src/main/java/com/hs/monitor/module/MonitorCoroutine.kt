/*
 * Runs a repeating background loop on Dispatchers.IO: start launches a coroutine that calls run
 * and then waits the number of milliseconds it returns, until stop cancels it. Changes to the job
 * are synchronized on the instance, and exceptions go to the constructor's handler.
 */
package com.hs.monitor.module

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class MonitorCoroutine constructor(
    private val exceptionHandler: CoroutineExceptionHandler
) {
    var job: Job? = null

    open fun start() {
        synchronized(this) {
            job?.let {
                // Restarting cancels the previous loop, so only one runs.
                if (it.isActive) it.cancel()
                job = null
            }

            job = CoroutineScope(Dispatchers.IO).launch(context = exceptionHandler) {
                while (isActive) {
                    val delayMillis = run()
                    delay(delayMillis)
                }
            }
        }
    }

    open fun stop() {
        synchronized(this) {
            job?.let {
                it.cancel()
            }
            job = null
        }
    }

    abstract suspend fun run(): Long

    fun isRunning(): Boolean = synchronized(this) {
        job?.isActive == true
    }
}
