/*
 * Tracks the user's permission model and current school, and derives from them a single generic
 * role, permission checks and the bottom-menu items for that role. A model enters through
 * setPermissionModel, which keeps it in memory and in LocalStorage, records the school id and then
 * re-derives the role. setSelectedSchoolId re-derives the role the same way when the school
 * changes. Each derivation posts to permissionsSetLiveEvent unless the caller opts out. If no
 * model is in memory, a derivation first restores the last saved one and posts
 * reloadPermissionsLiveEvent. The school-scoped checks compare entries against selectedSchoolId,
 * so that id decides which school they answer for.
 */
package com.gartalia.nit.domain.contoller.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gartalia.nit.R
import com.gartalia.nit.app.config.CrashlyticsConfig
import com.gartalia.nit.app.ui.bottom_nav.MenuItemDataHolder
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.permissions.PermissionsModel
import com.gartalia.nit.domain.model.permissions.SchoolPermissionModel
import com.gartalia.nit.framework.storage.LocalStorage

import timber.log.Timber

class PermissionsControllerImpl(
    private val localStorage: LocalStorage
) : PermissionsController {

    /**
     * -1 means not yet set. Only setPermissionModel with a non-null id, or setSelectedSchoolId
     * with updateGlobally true, changes it, so it can lag behind selectedSchoolId after a local
     * school switch.
     */
    private var globalSchoolId = -1

    /**
     * -1 means no school was chosen in this instance. getSelectedSchoolId then falls back to
     * storage, but the permission checks read this field directly.
     */
    private var selectedSchoolId = -1

    /**
     * Reading this before it is assigned throws. hasPermission and checkChild test isInitialized
     * first, and parsePermissions and getClassIdsWhereTheUserIsClassLeader first try to restore it
     * from storage.
     */
    private lateinit var permissions: PermissionsModel

    /**
     * Result of the last parsePermissions run, which getUserGenericRole returns without
     * recomputing.
     */
    private var genericRole = PermissionsController.GenericRole.NO_ROLE

    /**
     * Carries only the signal true, so observers must query the controller for the new state.
     */
    private val _permissionsSetLiveEvent = MutableLiveData<Boolean>()
    val permissionsSetLiveEvent: LiveData<Boolean>
        get() = _permissionsSetLiveEvent

    /**
     * Posted only when the model had to be restored from LocalStorage because none was in memory.
     */
    private val _reloadPermissionsLiveEvent = MutableLiveData<Boolean>()
    val reloadPermissionsLiveEvent: LiveData<Boolean>
        get() = _reloadPermissionsLiveEvent

    /**
     * The model is stored before the school id changes, and parsePermissions runs last, so the
     * role reflects both. A null schoolId leaves both ids and the stored id unchanged.
     */
    @Throws(InterruptedException::class)
    override fun setPermissionModel(permissions: PermissionsModel, schoolId: Int?) {
        setPermissions(permissions)
        localStorage.saveLastPermissionModel(permissions)
        schoolId?.also {
            selectedSchoolId = it
            globalSchoolId = it
            localStorage.setCurrentSelectedSchoolId(it)
        }
        parsePermissions()
    }

    /**
     * Clears allSchoolPermissions before refilling it, so entries from an earlier model don't
     * linger. This method does not persist the model, so setPermissionModel saves it separately.
     */
    private fun setPermissions(permissionsModel: PermissionsModel){
        permissions = permissionsModel
        CrashlyticsConfig.setKey("permission_model_set", true)
        allSchoolPermissions.clear()
        allSchoolPermissions.addAll(permissionsModel.schoolPermissions)
    }



    // Restores the last saved permissions when none have been set yet
    private fun checkIfPermissionsInitiated() {
        if (!::permissions.isInitialized) {
            Timber.d("checkIfPermissionsInitiated, res: false")
            CrashlyticsConfig.setKey("permissions_error", true)
            // When storage holds no saved model, nothing changes and permissions stays unassigned.
            localStorage.getLastSavedPermissions()?.also {
                CrashlyticsConfig.setKey("permissions_error", true)
                setPermissions(it)
                _reloadPermissionsLiveEvent.postValue(true)
            }
        }
        Timber.d("checkIfPermissionsInitiated, res: true")

    }

    /**
     * Precedence is a child flag first, then the user's own entry for the selected school (split
     * by whether it lists class ids), then parent. For example, a non-child user with their own
     * entry for school 5 with classIds ["a"] and selectedSchoolId 5 becomes TEACHER_CLASS_LEADER.
     */
    private fun parsePermissions(updateGlobally: Boolean = true) {
        checkIfPermissionsInitiated()
        genericRole = when {
            checkChild() -> PermissionsController.GenericRole.CHILD
            checkTeacher() -> if (checkClassLeader()) {
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            } else {
                PermissionsController.GenericRole.TEACHER
            }
            checkParent() -> PermissionsController.GenericRole.PARENT
            else -> PermissionsController.GenericRole.NO_ROLE
        }
        Timber.d("Permissions set")
        Timber.d("User generic role is: $genericRole")
        Timber.d("User permissions: $permissions")
        Timber.d("Selected schoolId: $selectedSchoolId")
        // With updateGlobally false the role is derived silently, so a local school switch does
        // not notify observers.
        if (updateGlobally) {
            _permissionsSetLiveEvent.postValue(true)
        }
    }

    override fun permissionSetNotification(): LiveData<Boolean> = permissionsSetLiveEvent

    override fun reloadPermissionsSignal(): LiveData<Boolean> = reloadPermissionsLiveEvent

    /**
     * Covers the case where no id was set in this instance. The stored fallback is not written
     * back into selectedSchoolId.
     */
    override fun getSelectedSchoolId(): Int {
        if (selectedSchoolId == -1) {
            return localStorage.getCurrentSelectedSchoolId()
        }
        return selectedSchoolId
    }

    override fun getGlobalSelectedSchoolId(): Int {
        return globalSchoolId
    }

    override fun useGlobalSchoolId() {
        // With no global id, this uses getSelectedSchoolId, which may come from storage, and that
        // id then becomes the global id too.
        setSelectedSchoolId(if (globalSchoolId == -1) getSelectedSchoolId() else globalSchoolId, true)
    }

    /**
     * Persists the id and re-derives the role for it. With updateGlobally, the id also becomes the
     * global school and observers are notified.
     */
    override fun setSelectedSchoolId(schoolId: Int, updateGlobally: Boolean) {
        if (updateGlobally) {
            globalSchoolId = schoolId
        }
        selectedSchoolId = schoolId
        localStorage.setCurrentSelectedSchoolId(schoolId)
        parsePermissions(updateGlobally)
    }

    /**
     * Returns the school of the first entry whose forUserId equals childId, or null if none
     * matches.
     */
    override fun getSchoolIdByChildId(childId: String): Int? {
        this@PermissionsControllerImpl.permissions.schoolPermissions.forEach {
            if (childId == it.forUserId) {
                return it.schoolId
            }
        }
        return null
    }

    override fun getUserGenericRole() = genericRole


    /**
     * Finds the current user's entry for the selected school in allSchoolPermissions, using the
     * user id from LocalStorage rather than the model's. A null classId, no matching entry or null
     * classIds all give false.
     */
    override fun checkIfUserIsClassLeaderForSelectedClass(classId: String?): Boolean {
        classId?.apply {
            val schoolPermissions: SchoolPermissionModel? =
                allSchoolPermissions.firstOrNull { it.schoolId == selectedSchoolId && it.forUserId == localStorage.getUserId() }

            Timber.d("selectedSchoolId is: $selectedSchoolId")
            Timber.d("allSchoolPermissions: $allSchoolPermissions")

            schoolPermissions?.classIds?.forEach {
                Timber.d("ClassId is: $it")
            }

            schoolPermissions?.classIds?.forEach {
                // Inside apply, this is classId.
                if (it == this) return true
            }
        }
        return false
    }

    private fun checkNoRole(): Boolean {
        return permissions.schoolPermissions.isEmpty()
    }

    /**
     * Returns false instead of throwing when no model is set yet.
     */
    private fun checkChild(): Boolean {
        return ::permissions.isInitialized && permissions.personalPermissions.isChild
    }

    override fun hasSchool(): Boolean {
        return permissions.schoolPermissions.isNotEmpty()
    }

    /**
     * True when the model has an entry for the selected school whose forUserId is the model's own
     * userId. Entries for other users at that school do not count.
     */
    override fun checkTeacher(): Boolean {
        if (permissions.schoolPermissions.isEmpty()) return false
        this@PermissionsControllerImpl.permissions.schoolPermissions.filter { it.schoolId == selectedSchoolId }
            .forEach {
                if (it.forUserId == permissions.userId) {
                    return true
                }
            }

        return false
    }

    /**
     * READ_REQUEST makes the user a parent outright. Otherwise the user counts as a parent only
     * when school entries exist but none is their own for the selected school, for example when
     * the only entries are for other schools.
     */
    private fun checkParent(): Boolean {
        if (hasPermission(PermissionType.READ_REQUEST)) {
            return true
        }
        if (permissions.schoolPermissions.isEmpty()) return false
        this@PermissionsControllerImpl.permissions.schoolPermissions.filter { it.schoolId == selectedSchoolId }
            .forEach {
                if (it.forUserId == permissions.userId) {
                    return false
                }
            }
        return true
    }

    /**
     * Only the user's own entry for the selected school is examined. Entries for other users at
     * the same school are skipped.
     */
    private fun checkClassLeader(): Boolean {
        var isLeader = false
        permissions.schoolPermissions.firstOrNull { it.schoolId == selectedSchoolId && it.forUserId == permissions.userId }?.apply {
            if (forUserId == permissions.userId) {
                // A null or empty classIds list leaves isLeader false.
                classIds?.also {
                    if (it.isNotEmpty()) {
                        isLeader = true
                    }
                }
            }
        }
        return isLeader
    }


    /**
     * Any entry for the selected school can grant the permission, whichever user it is for. If
     * none does, personal permissions decide. For example, with selectedSchoolId 3, school-3
     * entries lacking type but personal permissions holding it, the result is true.
     */
    override fun hasPermission(type: PermissionType): Boolean {
        Timber.d("Checking permission: $type in schoolId: $selectedSchoolId")
        if (!::permissions.isInitialized) return false

        permissions.schoolPermissions.forEach {
            if (it.schoolId == selectedSchoolId) {
                val has = it.allowedPermissions.contains(type)
                Timber.d("School: $selectedSchoolId found. result: $has")
                if (has) {
                    Timber.d("Return forEach")
                    return true
                }
            }
        }
        Timber.d("Return general")
        return permissions.personalPermissions.allowedPermissions.contains(type)
    }

    /**
     * Stops at the first granted type, so no types gives false.
     */
    override fun hasAnyPermissions(vararg types: PermissionType): Boolean {
        types.forEach {
            if (hasPermission(it)) return true
        }
        return false
    }

    /**
     * Stops at the first missing type, so no types gives true.
     */
    override fun hasExactPermissions(vararg types: PermissionType): Boolean {
        types.forEach {
            if (!hasPermission(it)) return false
        }
        return true
    }

    /**
     * Restores a saved model first if needed. It then returns the classIds of the user's own
     * non-child entry for the selected school, or null when none matches.
     */
    override fun getClassIdsWhereTheUserIsClassLeader(): ArrayList<String>? {
        checkIfPermissionsInitiated()
        permissions.schoolPermissions.forEach {
            if (!it.isChild && it.forUserId == permissions.userId && selectedSchoolId == it.schoolId) {
                return it.classIds
            }
        }
        return null
    }

    /**
     * A CHAT_ADMIN permission counts on its own, so a parent or child holding it also counts as
     * staff.
     */
    override fun isSchoolStaffMember(): Boolean =
        getUserGenericRole() == PermissionsController.GenericRole.TEACHER
                || getUserGenericRole() == PermissionsController.GenericRole.TEACHER_CLASS_LEADER
                || hasPermission(PermissionType.CHAT_ADMIN)


    /**
     * Every branch puts the 'other' entry last, and only the CHILD list depends on current
     * permissions.
     */
    override fun getMenuItemsForGenericRole(role: PermissionsController.GenericRole): ArrayList<MenuItemDataHolder> {
        return when (role) {
            PermissionsController.GenericRole.NO_ROLE -> arrayListOf(
                MenuItemDataHolder(
                    title = R.string.menu_other,
                    iconOn = R.drawable.ic_other_on,
                    iconOff = R.drawable.menu_item_other,
                    actionId = R.id.action_global_otherFragment,
                    fragmentId = R.id.otherFragment
                )
            )
            PermissionsController.GenericRole.CHILD -> {
                val list = arrayListOf<MenuItemDataHolder>()
                // A child needs GET_MY_CLASS plus a school entry for my-class, only a school entry
                // for the diary, and READ_COMMUNICATIONS plus a school entry for communication. A
                // child with no school entries gets only 'other'.
                if (hasPermission(PermissionType.GET_MY_CLASS) && hasSchool()) {
                    list.add(
                        MenuItemDataHolder(
                            title = R.string.menu_my_class,
                            iconOn = R.drawable.ic_my_class_on,
                            iconOff = R.drawable.menu_item_my_class,
                            actionId = R.id.action_global_myClassFragment,
                            fragmentId = R.id.myClassFragment
                        )
                    )
                }
                if (hasSchool()) {
                    list.add(
                        MenuItemDataHolder(
                            title = R.string.menu_dairy,
                            iconOn = R.drawable.ic_schedule_on,
                            iconOff = R.drawable.menu_item_diary,
                            actionId = R.id.action_global_diaryFragment,
                            fragmentId = R.id.diaryFragment
                        )
                    )
                }
                if (hasPermission(PermissionType.READ_COMMUNICATIONS) && hasSchool()) {
                    list.add(
                        MenuItemDataHolder(
                            title = R.string.menu_communication,
                            iconOn = R.drawable.ic_chat_on,
                            iconOff = R.drawable.menu_item_communication,
                            actionId = R.id.action_global_classSelectionFragment,
                            fragmentId = R.id.classSelectionFragment
                        )
                    )
                }
                list.add(
                    MenuItemDataHolder(
                        title = R.string.menu_other,
                        iconOn = R.drawable.ic_other_on,
                        iconOff = R.drawable.menu_item_other,
                        actionId = R.id.action_global_otherFragment,
                        fragmentId = R.id.otherFragment
                    )
                )
                list
            }
            PermissionsController.GenericRole.PARENT -> arrayListOf(
                MenuItemDataHolder(
                    title = R.string.menu_my_kids,
                    iconOn = R.drawable.ic_child_on,
                    iconOff = R.drawable.menu_item_my_kids,
                    actionId = R.id.action_global_myKidsFragment,
                    fragmentId = R.id.myKidsFragment
                ),
                MenuItemDataHolder(
                    title = R.string.menu_other,
                    iconOn = R.drawable.ic_other_on,
                    iconOff = R.drawable.menu_item_other,
                    actionId = R.id.action_global_otherFragment,
                    fragmentId = R.id.otherFragment
                )
            )
            // Both teacher roles get the same three entries.
            PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER -> arrayListOf(
                MenuItemDataHolder(
                    title = R.string.menu_main_data,
                    iconOn = R.drawable.ic_main_data_on,
                    iconOff = R.drawable.menu_item_main_data,
                    actionId = R.id.action_global_mainDataFragment,
                    fragmentId = R.id.mainDataFragment
                ),
                MenuItemDataHolder(
                    title = R.string.menu_communication,
                    iconOn = R.drawable.ic_chat_on,
                    iconOff = R.drawable.menu_item_communication,
                    actionId = R.id.action_global_classSelectionFragment,
                    fragmentId = R.id.classSelectionFragment
                ),
                MenuItemDataHolder(
                    title = R.string.menu_other,
                    iconOn = R.drawable.ic_other_on,
                    iconOff = R.drawable.menu_item_other,
                    actionId = R.id.action_global_otherFragment,
                    fragmentId = R.id.otherFragment
                )
            )
        }
    }

    /**
     * Copy of the current model's school entries, refilled by each setPermissions call.
     * checkIfUserIsClassLeaderForSelectedClass reads this list, while the other checks read the
     * model directly.
     */
    val allSchoolPermissions: ArrayList<SchoolPermissionModel> = arrayListOf()
}
