/*
 * Base view model that is itself a main-thread coroutine scope, and all its coroutines are
 * cancelled when it is cleared. The SupervisorJob keeps one failed child from cancelling the
 * others. getString reads strings through the App.
 */
package com.zenrarex.xkmonitor.ui

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

import com.zenrarex.xkmonitor.App

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class VM(application: Application) : AndroidViewModel(application), CoroutineScope {
    private val supervisorJob: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob

    override fun onCleared() {
        super.onCleared()
        supervisorJob.cancel()
    }

    fun getString(@StringRes res: Int): String {
        return getApplication<App>().getString(res)
    }
}
