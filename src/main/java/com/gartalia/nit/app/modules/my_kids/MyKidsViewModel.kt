/*
 * Loads the signed-in user's children and adds each child's school info, then exposes the list,
 * the selected child, banner info and payment URLs to the UI through LiveData. Control runs from
 * init through loadData to the permissions check, then loadChildren, which starts
 * loadKitBannerInfo and loadSchoolInfo. loadSchoolInfo runs one coroutine per child, and each one
 * appends to a shared accumulator through addKidToGeneralList before the whole list is published.
 * Deleting and editing change the published list instance in place. Most flows switch the shared
 * loading indicator on and clear it in both result branches.
 */
package com.gartalia.nit.app.modules.my_kids

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.child.DeleteUserUseCase
import com.gartalia.nit.domain.use_case.child.LoadChildrenUseCase
import com.gartalia.nit.domain.use_case.kit.GetKitPaymentDetailsUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoForChildUseCase
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

import timber.log.Timber

class MyKidsViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadChildrenUseCase: LoadChildrenUseCase,
    private val userInfoRepository: UserInfoRepository,
    private val loadSchoolInfoUseCase: LoadSchoolInfoForChildUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val loadPermissionsUseCase: LoadPermissionsUseCase,
    private val loadKitBannerInfoUseCase: LoadKitBannerInfoUseCase,
    private val getPaymentLinkUseCase: GetKitPaymentDetailsUseCase
) : ViewModel() {

    /**
     * Set only from setSelectedChild, which writes synchronously, so it must be called on the main
     * thread.
     */
    private val _selectedChildLiveData: MutableLiveData<UserModel> = MutableLiveData()
    val selectedChildLiveData: LiveData<UserModel>
        get() = _selectedChildLiveData

    /**
     * Plain MutableLiveData, so the last value is kept and delivered again to any new observer.
     */
    private val _showEmptyViewLiveEvent: MutableLiveData<Boolean> = MutableLiveData()
    val showEmptyViewLiveEvent: LiveData<Boolean>
        get() = _showEmptyViewLiveEvent

    /**
     * A LiveEvent, so each payment URL reaches an observer once and is not replayed after a
     * configuration change.
     */
    private val _showOlympiadPaymentWebView: LiveEvent<String> = LiveEvent()
    val showOlympiadPaymentWebView: LiveData<String>
        get() = _showOlympiadPaymentWebView

    /**
     * The list the UI shows. deleteKidProfile and setEditedChildInGeneralList read this same
     * instance back and change it.
     */
    private val _showListOfChildrenLiveEvent: MutableLiveData<ArrayList<UserModel>> =
        MutableLiveData()
    val showListOfChildrenLiveEvent: LiveData<ArrayList<UserModel>>
        get() = _showListOfChildrenLiveEvent

    private val _kitBannerInfoLiveData: MutableLiveData<KitOlympiadInfo> = MutableLiveData()
    val kitBannerInfoLiveData: LiveData<KitOlympiadInfo>
        get() = _kitBannerInfoLiveData

    /**
     * Collects children as their school info requests finish. loadData replaces it with an empty
     * list before each load so earlier results are not kept.
     */
    private val _listOfChildrenWithSchoolInfoLiveData: MutableLiveData<ArrayList<UserModel>> =
        MutableLiveData()

    init {
        loadData()
    }

    private fun loadKitBannerInfo() {
        // Set to true before the launch. loadChildren has already cleared the indicator, so this
        // turns it back on until the banner request returns.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadKitBannerInfoUseCase(KitUserInfoRequest(0)).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    _kitBannerInfoLiveData.postValue(it)
                })
        }
    }

    fun deleteKidProfile(kidId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            deleteUserUseCase(kidId).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { response ->
                    // A refusal (non-2xx) comes back as a Response: the kid stays.
                    if (!response.isSuccessful) {
                        viewLoadingService.setLoadingState(false)
                        return@either
                    }
                    // Removes the first child whose id matches, then posts the list again. For
                    // example, [a, b, c] with kidId b becomes [a, c]. If no id matches, the
                    // unchanged list is still posted.
                    val listOfChildren: ArrayList<UserModel> =
                        _showListOfChildrenLiveEvent.value ?: ArrayList()
                    listOfChildren.firstOrNull { it.id == kidId }
                        ?.let { listOfChildren.remove(it) }

                    _showListOfChildrenLiveEvent.postValue(listOfChildren)
                    viewLoadingService.setLoadingState(false)
                },
            )
        }
    }

    @Synchronized
    private fun addKidToGeneralList(kid: UserModel) {
        val listOfChildren: ArrayList<UserModel> =
            _listOfChildrenWithSchoolInfoLiveData.value ?: ArrayList()
        listOfChildren.add(kid)

        _listOfChildrenWithSchoolInfoLiveData.postValue(listOfChildren)
    }

    /**
     * Children are appended in the order their requests finish, not in input order. If a child's
     * school lookup takes the left branch, that child is still added without school info, so no
     * child is dropped.
     */
    private fun loadSchoolInfo(listOfChildren: ArrayList<UserModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            val jobs: ArrayList<Job> = ArrayList()

            listOfChildren.forEach { kid ->
                jobs.add(
                    viewModelScope.launch(Dispatchers.IO) {
                        loadSchoolInfoUseCase(kid.id).either(
                            fnL = {
                                addKidToGeneralList(kid)
                            },
                            fnR = {
                                addKidToGeneralList(kid.copy(schoolInfo = it))
                            }
                        )
                    }
                )
            }

            // Publish the list only after every child's school info request has finished
            jobs.joinAll()
            // Runs only after joinAll, so every launched child job has finished its append.
            _showListOfChildrenLiveEvent.postValue(_listOfChildrenWithSchoolInfoLiveData.value)
        }
    }

    fun loadData() {
        // This direct assignment must happen on the main thread. It runs before the launch, so the
        // accumulator is empty before any child job can append.
        _listOfChildrenWithSchoolInfoLiveData.value = ArrayList()
        viewModelScope.launch(Dispatchers.IO) {
            // Children load only when the permissions call returns its right branch. The left
            // branch only hides the loader.
            loadPermissionsUseCase(Unit).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    loadChildren()
                })
        }
    }

    fun getKitPaymentLink(kid: UserModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            getPaymentLinkUseCase.invoke(kid).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    Timber.d("Url for payment: ${it.url}")
                    val encodedUrl = buildString {
                        append(it.url)
                        append("?data=")
                        append(it.data)
                        append("&signature=")
                        append(it.signature)
                    }
                    _showOlympiadPaymentWebView.postValue(encodedUrl)
                    viewLoadingService.setLoadingState(false)
                },
            )
        }
    }

    fun setSelectedChild(child: UserModel) {
        _selectedChildLiveData.value = child
    }

    fun setEditedChildInGeneralList(editedKid: UserModel) {
        val children: ArrayList<UserModel> =
            _showListOfChildrenLiveEvent.value ?: ArrayList()
        // The index is found before the removal, so the edited child goes back to the same
        // position. For example, [a, b, c] with an edited b' becomes [a, b', c]. The change is
        // made in place and is not posted again.
        val indexOfKid = children.indexOfFirst { editedKid.id == it.id }
        children.firstOrNull { editedKid.id == it.id }?.let {
            children.remove(it)
        }
        children.add(indexOfKid, editedKid)
    }

    private fun loadChildren() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // Uses the id of the user model held by the repository. An empty result only posts the
            // empty-view flag. A non-empty result starts the banner request and the school info
            // requests together.
            loadChildrenUseCase(userInfoRepository.getUserModel().id).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    if (it.isEmpty()) {
                        _showEmptyViewLiveEvent.postValue(true)

                    } else {
                        loadKitBannerInfo()
                        loadSchoolInfo(it)
                    }
                })
        }
    }
}
