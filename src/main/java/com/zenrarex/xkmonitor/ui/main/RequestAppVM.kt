/*
 * Loads the licensed product's mobile app list from the server, wraps each entry in a selectable
 * RequestAppItem, and publishes a full list and a keyword-filtered list as LiveData for the UI.
 * Each network call runs in a coroutine launched with an exception handler that turns a failure
 * into a message and clears the running flag. A permit request sends the package names of the
 * chosen items and, on success, reloads the list. The keyword observer is attached with
 * observeForever in init and detached in onCleared.
 */
package com.zenrarex.xkmonitor.ui.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.ui.VM
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

class RequestAppVM(application: Application) : VM(application) {
    private val _appItems = MutableLiveData<ArrayList<RequestAppItem>>()
    val appItems: LiveData<ArrayList<RequestAppItem>> by this::_appItems

    private val _filteredAppItems = MutableLiveData<ArrayList<RequestAppItem>>()
    val filteredAppItems: LiveData<ArrayList<RequestAppItem>> by this::_filteredAppItems

    private val _isRunning = MutableLiveData<Boolean>()
    val isRunning: LiveData<Boolean> by this::_isRunning
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> by this::_message

    val filterKeyword = MutableLiveData<String>()
    /**
     * Matching is a case-insensitive substring test on labelName in the default locale, and an
     * item with a null label never matches. For example, "Cam" matches "Camera" because "camera"
     * contains "cam", and an empty keyword matches every non-null label.
     */
    val filterKeywordObserver = Observer<String> {
        // Filtering runs only once the app list has loaded; requestAppList applies the keyword then.
        _appItems.value?.let { list ->
            val filtered = list.filter { item ->
                val labelName = item.item.labelName?.lowercase(Locale.getDefault())
                val lowerkeyword = it.lowercase(Locale.getDefault())
                return@filter labelName?.contains(lowerkeyword) ?: false
            }
            // The result is copied into an ArrayList because filter returns a List and the
            // LiveData holds an ArrayList.
            _filteredAppItems.value = ArrayList(filtered)
        }
    }

    init {
        requestAppList()
        filterKeyword.observeForever(filterKeywordObserver)
    }

    // A new handler is created for every launch.
    private val networkExceptionHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { _, e ->
            val eMessage = if (e is ApiException) {
                e.errorMessage
            } else {
                e.message
            }
            // A host-lookup failure is replaced by one carrying the localized network-connection
            // text with code -1, so the user sees that text rather than the raw error.
            if (e is ApiException.UnknownHostException) {
                ApiException.UnknownHostException(
                    -1, getString(R.string.ErrorMessage_NetworkConnect)
                ).let {
                    _message.value = it.errorMessage
                }
            } else {
                _message.value = eMessage
            }
            // Clearing the flag here stops a failed call from leaving the progress state on.
            _isRunning.value = false
        }

    fun requestAppList() {
        launch(networkExceptionHandler) {
            val app = getApplication<App>()
            // With an expired license the app is told and the coroutine returns before isRunning
            // is set, so no progress state is left on.
            if (!app.licenseManager.isActiveLicense()) {
                app.onExpiredLicense()
                return@launch
            }
            val productId = app.licenseManager.getProductId()

            _isRunning.value = true
            // Both lists are nulled while loading, and the keyword observer and selectedAppItems
            // treat null as not yet loaded.
            _appItems.value = null
            _filteredAppItems.value = null
            val response = ApiInstance.fetchMobileAppList(app, productId)
            val appItems = ArrayList<RequestAppItem>()
            // A null body or null data leaves appItems empty, so an empty list is still published.
            response.body()?.data?.asFlow()
                ?.withIndex()
                ?.collect { indexedValue ->
                    val it = indexedValue.value
                    // Apps with action None start selected. The fourth flag is true for Adult,
                    // ZenrarexAdult and None, and the fifth for Request.
                    val appItem = RequestAppItem(
                        it,
                        it.appAction == MobileApp.Action.None,
                        it.appAction,
                        it.appAction == MobileApp.Action.Adult || it.appAction == MobileApp.Action.ZenrarexAdult || it.appAction == MobileApp.Action.None,
                        it.appAction == MobileApp.Action.Request,
                    )
                    appItems.add(appItem)
                }
            // The typed keyword is applied again, so a reload keeps the list filtered.
            _appItems.value = appItems
            // Both LiveData share one list instance until a keyword publishes a filtered copy.
            _filteredAppItems.value = appItems
            filterKeyword.value?.let(filterKeywordObserver::onChanged)
            _isRunning.value = false
        }
    }

    fun requestPermitApp(selectedItems: List<RequestAppItem>?) {
        launch(networkExceptionHandler) {
            val selectedapps = ArrayList<String>()
            // Items without a package name are skipped, and if none remain nothing is sent and
            // isRunning is never set.
            selectedItems?.asFlow()
                ?.collect {
                    if (it.item.packageName != null) {
                        selectedapps.add(it.item.packageName!!)
                    }
                }
            if (selectedapps.isEmpty()) return@launch
            val app = getApplication<App>()
            if (!app.licenseManager.isActiveLicense()) {
                app.onExpiredLicense()
                return@launch
            }
            val productId = app.licenseManager.getProductId()

            _isRunning.value = true
            val response = ApiInstance.fetchMobilePermitAppRequest(
                app,
                productId,
                selectedapps
            )
            // The flag is cleared before the status check, so an unsuccessful response ends with
            // no message and no reload.
            _isRunning.value = false
            if (response.isSuccessful) {
                _message.value = getString(R.string.RequestSuccess)
                requestAppList()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        filterKeyword.removeObserver(filterKeywordObserver)
    }

    /**
     * Returns null before the list has loaded, and otherwise the items whose isSelected is true,
     * leaving out those with action None. Those items start selected, so the default selection is
     * never sent. Example: selected items with actions None, Request and Adult give only the
     * Request and Adult items.
     */
    val selectedAppItems: List<RequestAppItem>?
        get() {
            if (appItems.value == null) {
                return null
            }
            val list = ArrayList<RequestAppItem>()
            appItems.value?.forEach {
                if (it.isSelected.value == true && it.item.appAction != MobileApp.Action.None) {
                    list.add(it)
                }
            }
            return list
        }
}
