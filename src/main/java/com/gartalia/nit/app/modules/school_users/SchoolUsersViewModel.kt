/*
 * Keeps a school's users grouped by role, pages them in from the server, and runs account actions
 * on them. Construction calls initialLoad, which zeroes the per-role page offsets; initLoadUsers
 * then fetches classes, teachers, children and admins in one IO coroutine and shows teachers
 * first. selectCurrentUsers copies one role's cached list into the selected and filtered lists,
 * filterUsers restores that list or starts a name search on the server, and
 * loadNextPageOfSelectedUsers adds further pages. Each action method raises the loading state,
 * calls its use case on Dispatchers.IO and passes the Either result to a failure handler and a
 * success handler, both built with this view model so they can write its internal fields.
 */
package com.gartalia.nit.app.modules.school_users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.domain.use_case.child.DeleteUserUseCase
import com.gartalia.nit.domain.use_case.child.RemoveUserFromSchool
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolUsersUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolUsersUseCaseParam
import com.gartalia.nit.domain.use_case.user.ChangeSubjectsForTeacherUseCase
import com.gartalia.nit.domain.use_case.user.ChangeSubjectsForTeacherUseCaseParams
import com.gartalia.nit.domain.use_case.user.ChangeUserEmailUseCase
import com.gartalia.nit.domain.use_case.user.ChangeUserEmailUseCaseParams
import com.gartalia.nit.domain.use_case.user.ChangeUserRoleUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoByIdUseCase
import com.gartalia.nit.domain.use_case.user.ResendConfirmationEmailUseCase
import com.gartalia.nit.framework.network.dto.request.ChangeUserRoleRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * All server work comes from the injected use cases; viewLoadingService is internal, unlike the
 * use cases, so code outside this class can reach it as well.
 */
class SchoolUsersViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val loadSchoolUsersUseCase: LoadSchoolUsersUseCase,
    private val loadClassesUseCase: LoadClassesUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val changeUserRoleUseCase: ChangeUserRoleUseCase,
    private val resendConfirmationEmailUseCase: ResendConfirmationEmailUseCase,
    private val changeUserEmailUseCase: ChangeUserEmailUseCase,
    private val changeSubjectsForTeacherUseCase: ChangeSubjectsForTeacherUseCase,
    private val removeChildFromSchool: RemoveUserFromSchool,
    private val loadUserInfoByIdUseCase: LoadUserInfoByIdUseCase
) :
    ViewModel() {

    companion object {
        /**
         * Default take for the first page of each role, used by loadChildren, loadTeachers and
         * loadAdmins; loadNextPageOfSelectedUsers passes no take of its own.
         */
        const val PORTION_TAKE_COUNTS = 50
    }

    private var targetSchoolInfo: UserModel.ShortSchoolInfo? = null
    /**
     * Written only by setSchoolInfoWhereChangeSubjects; changeSubjectsForTargetUser reads its id.
     */
    private var targetUser: UserModel? = null

    /**
     * filterUsers resets this to the full selected list when the query is blank, and
     * selectCurrentUsers resets it whenever the role changes.
     */
    internal val _filteredUsersInfo = MutableLiveData<List<UserModel>>()
    val filteredUsersInfo: LiveData<List<UserModel>> = _filteredUsersInfo

    /**
     * Per-role cache of loaded users, filled and extended by the load handlers; a role with
     * nothing loaded yet has no entry.
     */
    internal val _schoolUsers = hashMapOf<UserType, MutableList<UserModel>>()
    /**
     * Per-role offset of the last page requested. initialLoad sets all three to 0, and the
     * next-page guard compares it with the cached list size.
     */
    internal val lastLoadedPortions = hashMapOf<UserType, Int>()

    /**
     * True while a next-page request is in flight, so extra scroll-triggered calls return at once
     * instead of queueing.
     */
    private val nextPageLoading = AtomicBoolean(false)

    /**
     * Null until selectCurrentUsers first runs, and filterUsers does nothing while it is null.
     */
    private val _selectedUsersList = MutableLiveData<List<UserModel>>()

    // Список классов
    val classesInfo = arrayListOf<ClassDataModel>()

    internal val _selectedUserType = MutableLiveData<UserType>()
    val selectedUserType: LiveData<UserType> = _selectedUserType

    /**
     * LiveEvent hands each value to an observer once, so adapter updates and the status fields
     * below are not replayed to a new observer the way the plain LiveData fields are.
     */
    internal val _updateAdapter = LiveEvent<List<UserModel>>()
    val updateAdapter: LiveData<List<UserModel>> = _updateAdapter

    internal val _userToEditData = LiveEvent<UserModel>()
    val userToEditData: LiveData<UserModel> = _userToEditData

    internal val _resendingMailStatus = LiveEvent<Boolean>()
    val resendingMailStatus: LiveData<Boolean> = _resendingMailStatus

    internal val _updatePosition = LiveEvent<Int>()
    val updatePosition: LiveData<Int> = _updatePosition

    internal val _notifyChange = LiveEvent<Boolean>()
    val notifyChange: LiveData<Boolean> = _notifyChange

    internal val _changeMailStatus = LiveEvent<Pair<UserModel, String?>>()
    val changeMailStatus: LiveData<Pair<UserModel, String?>> = _changeMailStatus

    internal val _changeMailStatusEmailTaken = LiveEvent<Pair<UserModel, String?>>()
    val changeMailStatusEmailTaken: LiveData<Pair<UserModel, String?>> = _changeMailStatusEmailTaken

    internal val _userDeletionError = LiveEvent<String>()
    val userDeletionError: LiveData<String> = _userDeletionError

    internal val _childDeletionError = LiveEvent<String>()
    val childDeletionError: LiveData<String> = _childDeletionError

    internal val _deletedPosition = LiveEvent<Int>()
    val deletedPosition: LiveData<Int> = _deletedPosition

    /**
     * Stays -1 until setSchoolInfoWhereChangeSubjects records the row of the chosen user.
     */
    private var targetUserPosition: Int = -1

    init {
        // Loading starts as soon as the view model is created, before any observer is attached.
        initialLoad()
    }

    /**
     * Can be called again to refresh: zeroing the offsets makes paging start over after the lists
     * are reloaded from offset 0.
     */
    fun initialLoad() {
        lastLoadedPortions[UserType.CHILD] = 0
        lastLoadedPortions[UserType.TEACHER] = 0
        lastLoadedPortions[UserType.ADMIN] = 0
        initLoadUsers()
    }

    /**
     * A null or blank query shows the cached list again without a server call. Any other text
     * searches the server, for example "an" on the teacher tab asks for teachers matching that
     * name.
     */
    fun filterUsers(query: String?) {
        if (_selectedUsersList.value != null) {
            if (query.isNullOrBlank()) {
                _filteredUsersInfo.postValue(_selectedUsersList.value)
            } else {
                loadUserByName(query)
            }
        }
    }

    /**
     * Must run before changeSubjectsForTargetUser, because that method reads the user stored here.
     */
    fun setSchoolInfoWhereChangeSubjects(
        user: UserModel,
        info: UserModel.ShortSchoolInfo,
        userPosition: Int
    ) {
        targetSchoolInfo = info
        targetUser = user
        targetUserPosition = userPosition
    }

    /**
     * The use case returns the HTTP response itself, so ChangeMailResponseHandler tells success
     * from a rejected address (email-taken event with the server's text); a thrown failure posts
     * the status with a null mail.
     */
    fun changeMail(user: UserModel, newMail: String) {
        // Nothing in this method lowers the loading state again, so that is left to the handlers.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            changeUserEmailUseCase(ChangeUserEmailUseCaseParams(newMail, user)).either(
                ChangeMailFailureHandler(this@SchoolUsersViewModel, user),
                ChangeMailResponseHandler(this@SchoolUsersViewModel, user, newMail)
            )
        }
    }

    /**
     * Depends on setSchoolInfoWhereChangeSubjects having set the target first. The subjects are
     * sent by id; on success the teacher and admin lists are reloaded from the server.
     */
    fun changeSubjectsForTargetUser(newSubjects: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            changeSubjectsForTeacherUseCase(
                ChangeSubjectsForTeacherUseCaseParams(
                    targetUser?.id ?: "",
                    newSubjects
                )
            ).either(
                ChangeSubjectsFailureHandler(this@SchoolUsersViewModel),
                { ChangeSubjectsLaunchHandler(viewModelScope, this@SchoolUsersViewModel).invoke(it) }
            )
        }

    }

    /**
     * Takes the address itself rather than a user, so the caller decides which mail is resent.
     */
    fun resendEmail(targetEmail: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            resendConfirmationEmailUseCase(targetEmail).either(
                ResendEmailFailureCallback(this@SchoolUsersViewModel),
                ResendEmailSuccessCallback(this@SchoolUsersViewModel)
            )

        }
    }

    fun loadUserData(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The loaded user is passed only to the handlers; no list here is changed by this
            // call.
            loadUserInfoByIdUseCase(userId).either(
                UserDataFailureCallback(this@SchoolUsersViewModel),
                UserDataLoadedCallback(this@SchoolUsersViewModel)
            )
        }
    }

    /**
     * On a successful response the caller's row index is posted; a rejected one posts the
     * server's text to the child or user deletion error. removeUserFromSchool posts to the same
     * events.
     */
    fun deleteUser(userId: String, position: Int, isChild: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            deleteUserUseCase(userId).either(
                DeleteUserFailureHandler(this@SchoolUsersViewModel),
                DeleteUserResponseHandler(this@SchoolUsersViewModel, position, isChild)
            )
        }
    }

    /**
     * A rejected response or a failure posts the user deletion error.
     */
    fun removeUserFromSchool(userId: String, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            removeChildFromSchool(userId).either(
                RemoveUserFailureCallback(this@SchoolUsersViewModel),
                RemoveUserResponseCallback(this@SchoolUsersViewModel, position)
            )
        }
    }

    private fun loadUserByName(name: String) {
        // With no role selected yet the search is skipped entirely.
        _selectedUserType.value?.let { type ->
            Timber.d("FILTRING: $type, by name: $name")
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                // Offset 0 and no take, so the search always asks for the first page of matches,
                // not the next one.
                loadSchoolUsersUseCase(
                    LoadSchoolUsersUseCaseParam(
                        type,
                        0,
                        name
                    )
                ).either(
                    UserByNameFailureCallback(this@SchoolUsersViewModel),
                    UserByNameLoadedCallback(this@SchoolUsersViewModel)
                )

            }

        }
    }

    /**
     * Any role other than ADMIN is sent as a change to teacher. On success the teacher and admin
     * lists are reloaded, so the user moves to the other list.
     */
    fun changeUserRole(userId: String, newRole: UserType) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // For example, a request with CHILD as newRole still goes out as changeToTeacher,
            // because only ADMIN is matched.
            changeUserRoleUseCase(
                if (newRole == UserType.ADMIN)
                    ChangeUserRoleRequest.changeToAdmin(userId)
                else
                    ChangeUserRoleRequest.changeToTeacher(userId)
            ).either(
                ChangeUserRoleFailureHandler(this@SchoolUsersViewModel),
                { ChangeUserRoleLaunchHandler(viewModelScope, this@SchoolUsersViewModel).invoke(it) }
            )
        }
    }

    /**
     * directSet uses setValue, which LiveData allows only on the main thread; the default path
     * uses postValue so background coroutines such as initLoadUsers can call it.
     */
    fun selectCurrentUsers(type: UserType, search: String?, directSet: Boolean = false) {
        if (directSet){
            _selectedUserType.value = type
            _selectedUsersList.value = this._schoolUsers[type]
            _filteredUsersInfo.value = this._schoolUsers[type]
        }
        else{
            _selectedUserType.postValue(type)
            _selectedUsersList.postValue(this._schoolUsers[type])
            _filteredUsersInfo.postValue(this._schoolUsers[type])
        }

        // A non-null search is applied again after the switch, so a query typed on one tab still
        // filters the newly chosen role.
        search?.let { filterUsers(it) }
    }

    fun initLoadUsers() {
        // The steps run one after another in a single coroutine, so teachers are in the cache
        // before the teacher list is selected, and the loading state drops only after admins
        // finish.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            Timber.d("initLoadUsers Start")

            loadClassesUseCase(Unit).either(
                InitLoadUsersFailureLogger,
                { InitLoadUsersClassesAppender(this@SchoolUsersViewModel).invoke(it) }
            )

            loadTeachers()

            // Runs on the IO dispatcher, hence the postValue path with directSet left false.
            selectCurrentUsers(UserType.TEACHER, null)

            loadChildren()
            loadAdmins()

            Timber.d("initLoadUsers FINISH")
            // Lowered here even when some loads failed, because the failure handlers do not stop
            // this sequence.
            viewLoadingService.setLoadingState(false)

        }
    }

    /**
     * A failed load leaves the stored list unchanged. A successful one replaces the list held for
     * the type, so a reload after a change does not duplicate users.
     */
    private suspend fun loadChildren(take: Int = PORTION_TAKE_COUNTS) {
        // Always starts at offset 0, so a reload replaces the first page rather than continuing
        // from the cached size.
        loadSchoolUsersUseCase(
            LoadSchoolUsersUseCaseParam(
                UserType.CHILD,
                0,
                null,
                take
            )
        ).either(
            LoadChildrenFailureLogger,
            ChildrenLoadedCallback(this)
        )
    }


    /**
     * Internal, unlike loadChildren, which fits the teacher and admin reload done by the subject
     * and role change handlers.
     */
    internal suspend fun loadTeachers(take: Int = PORTION_TAKE_COUNTS) {
        loadSchoolUsersUseCase(
            LoadSchoolUsersUseCaseParam(
                UserType.TEACHER,
                0,
                null,
                take
            )
        ).either(
            TeachersFailureCallback,
            TeachersLoadedCallback(this)
        )
    }

    internal suspend fun loadAdmins(take: Int = PORTION_TAKE_COUNTS) {
        loadSchoolUsersUseCase(
            LoadSchoolUsersUseCaseParam(
                UserType.ADMIN,
                0,
                null,
                take
            )
        ).either(
            LoadAdminsFailureLogger,
            LoadAdminsStore(this)
        )
    }

    fun loadNextPageOfSelectedUsers() {
        // compareAndSet lets only one caller move the flag from false to true; every other caller
        // returns here until the job finishes.
        if (!nextPageLoading.compareAndSet(false, true)) return
        // invokeOnCompletion clears the flag however the coroutine ends, including the early
        // returns below, so paging cannot stay blocked.
        viewModelScope.launch(Dispatchers.IO) {
            // The cached size is the skip count; a role with no cached list ends the job without a
            // request.
            _selectedUserType.value?.let { type ->
                val skipCount = _schoolUsers[type]?.size ?: return@launch
                // Если уже были загружены все пользователя в таблице
                if (
                    lastLoadedPortions[type]!! >= skipCount
                ) {
                    // Example: stored offset 0 and 50 cached users load from 50; that page records
                    // 50, so with 90 users cached the next call loads from 90, and an empty page
                    // records 90, so 90 >= 90 stops paging. An empty cache stops at once, since 0
                    // >= 0.
                    return@launch
                }
                viewLoadingService.setLoadingState(true)
                // No name is passed, so paging ignores any active search text and continues the
                // unfiltered list.
                loadSchoolUsersUseCase(
                    LoadSchoolUsersUseCaseParam(
                        type,
                        skipCount,
                        null
                    )
                ).either(
                    NextPageFailureCallback(this@SchoolUsersViewModel),
                    // Appends the page to the held list, hands it to the adapter through
                    // updateAdapter, and stores the offset this page started from, not the new
                    // size, so the guard only stops after a page comes back empty.
                    NextPageLoadedCallback(this@SchoolUsersViewModel, type, skipCount)
                )
            }
        }.invokeOnCompletion { nextPageLoading.set(false) }
    }
}
