/*
 * Holds the requests screen state: the tabs the current user may see, the selected tab, and a
 * separate request filter for each tab, all exposed as read-only LiveData. Setup fills both
 * filters, then builds the tab list from PermissionsController checks and selects the first
 * allowed tab. updateActiveFilter and getActiveFilter both route to the filter of the selected
 * tab, so they do nothing useful while no tab is selected.
 */
package com.gartalia.nit.app.modules.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import com.gartalia.nit.framework.network.dto.response.RequestSendType
import timber.log.Timber

class RequestsViewModel(
  private val permissionsController: PermissionsController
) : ViewModel() {

  private val _userRequestsFilterLiveData = MutableLiveData<LoadRequestsFilter>()
  val userRequestsFilterLiveData: LiveData<LoadRequestsFilter>
    get() = _userRequestsFilterLiveData

  private val _journalEditingRequestsFilterLiveData = MutableLiveData<LoadRequestsFilter>()
  val journalEditingRequestsFilterLiveData: LiveData<LoadRequestsFilter>
    get() = _journalEditingRequestsFilterLiveData

  /**
   * This is filled once during setup and holds USER before JOURNAL_EDITING when both are allowed,
   * or nothing when neither permission is held.
   */
  var tabs: ArrayList<RequestsTab> = arrayListOf()
    private set

  private val _selectedTab = MutableLiveData<RequestsTab>()
  val selectedTab: LiveData<RequestsTab>
    get() = _selectedTab

  /**
   * indexOf gives -1 when the selected tab is null or not in the list, and that is turned into
   * null. For example, with tabs [JOURNAL_EDITING], selecting JOURNAL_EDITING gives 0, while USER
   * gives null.
   */
  val selectedTabIndex: Int?
    get() = tabs.indexOf(_selectedTab.value).takeIf { it != -1 }

  /**
   * Both filters are set before the tabs, so a filter exists for whichever tab gets selected. Both
   * start as INCOMING and differ only in isJournalEditType.
   */
  init {
    _userRequestsFilterLiveData.value = LoadRequestsFilter(sendType = RequestSendType.INCOMING, isJournalEditType = false)
    _journalEditingRequestsFilterLiveData.value = LoadRequestsFilter(sendType = RequestSendType.INCOMING, isJournalEditType = true)
    setupAvailableTabs()
  }

  fun updateSelectedTab(tab: RequestsTab) {
    _selectedTab.value = tab
  }

  fun updateActiveFilter(filter: LoadRequestsFilter) {
    // With no selected tab the method returns early, so the given filter is dropped and no
    // LiveData changes.
    when (_selectedTab.value ?: return) {
      RequestsTab.USER -> _userRequestsFilterLiveData.value = filter
      RequestsTab.JOURNAL_EDITING -> _journalEditingRequestsFilterLiveData.value = filter
    }
  }

  fun getActiveFilter(): LoadRequestsFilter? {
    Timber.d("${_selectedTab.value}")
    // Returns null when no tab is selected; otherwise it returns the current value of that tab's
    // filter LiveData.
    return when (_selectedTab.value ?: return null) {
      RequestsTab.USER -> _userRequestsFilterLiveData.value
      RequestsTab.JOURNAL_EDITING -> _journalEditingRequestsFilterLiveData.value
    }
  }

  private fun setupAvailableTabs() {
    val tabs = mutableListOf<RequestsTab>()

    if (checkIfShouldShowUsersTab()) {
      tabs.add(RequestsTab.USER)
    }

    if (checkIfShouldShowJournalEditingTab()) {
      tabs.add(RequestsTab.JOURNAL_EDITING)
    }

    // This is null when the user has neither permission, so selectedTab then has a null value
    // rather than no value.
    _selectedTab.value = tabs.firstOrNull()
    this.tabs = ArrayList(tabs)
  }

  private fun checkIfShouldShowUsersTab(): Boolean {
    return permissionsController.hasPermission(PermissionType.READ_REQUEST)
  }

  private fun checkIfShouldShowJournalEditingTab(): Boolean {
    // Either of the two permissions is enough to show the journal-editing tab.
    return permissionsController.hasAnyPermissions(
      PermissionType.READ_SCHOOL_REQUEST, PermissionType.CREATE_SCHOOL_REQUEST
    )
  }
}
