/*
 * Drives the shared page header from the current navigation destination: it sets the title, shows
 * or hides the whole header, picks the right-hand action and subtitle from a fixed table, and
 * toggles the back button. manageHeaderState is the entry point; it looks up the destination id in
 * rightActions and shows the entry only if the user's role from PermissionsController is in that
 * entry's role list. Click callbacks live in two nullable fields that the bound listeners read
 * when a click happens. manageHeaderState clears those fields by default, so screens must register
 * their callbacks after each call to it.
 */
package com.gartalia.nit.app.main.header

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import com.gartalia.nit.R
import com.gartalia.nit.app.main.UIConfig
import com.gartalia.nit.databinding.PageHeaderLayoutBinding
import com.gartalia.nit.domain.contoller.PermissionsController

/**
 * The only dependency is the permissions controller, asked for the user's generic role each time
 * actions are bound, so a role change shows up on the next destination change without rebuilding
 * the presenter.
 */
class HeaderPresenter(
    private val permissionsController: PermissionsController
) {

    /**
     * Maps navigation destination ids to header settings; any destination missing from this table
     * gets no right action and no subtitle. Each entry gives an action type, then a resource id
     * that is read as a drawable for ICON and as a string for TEXT, plus the roles allowed to see
     * it. For example, profileFragment shows the edit icon to PARENT, TEACHER, NO_ROLE and
     * TEACHER_CLASS_LEADER, but a CHILD user sees an empty right side there.
     */
    private val rightActions = hashMapOf<Int, HeaderSettings>(
        // profile
        R.id.profileFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_edit, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.editProfileFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.createChildAsAdminFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.createWorkerAsAdminFragment to HeaderSettings(
            RightActionType.TEXT, R.string.create, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.schoolUsersFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_plus_in_circle, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.editKidProfileFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.addMarkFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.selectCityFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.selectSchoolFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.selectRegionFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.selectSubjectFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.createColumnFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.createStudyPlanEntityFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.editStudyPlanEntityFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.createClassFragment to HeaderSettings(
            RightActionType.TEXT, R.string.create, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.addStudentToClassFragment to HeaderSettings(
            RightActionType.TEXT, R.string.approve, subtitle = R.string.by_id_or_name,
            listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.fillInProfileDataFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_logout_grey,
            listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.additionalInfoFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_logout_grey,
            listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.uploadHomeWorkFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save,
            listOfRoles = arrayListOf(PermissionsController.GenericRole.CHILD, PermissionsController.GenericRole.NO_ROLE)
        ),

        // chat
        R.id.addChatNameFragment to HeaderSettings(
            RightActionType.TEXT, R.string.create, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.editChatNameFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        // requests
        R.id.requestsFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_filter_grey, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.selectSocialGroupFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.requestFilterFragment to HeaderSettings(
            RightActionType.TEXT, R.string.drop,
            listOfRoles = arrayListOf(
                PermissionsController.GenericRole.PARENT, PermissionsController.GenericRole.TEACHER,
                PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.selectClassLeaderFragment to HeaderSettings(
            RightActionType.TEXT, R.string.change, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.editClassRoomFragment to HeaderSettings(
            RightActionType.TEXT, R.string.save, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),

        R.id.classMarksFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_generate_doc, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.childrenScheduleFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_clock_9_00, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER
            )
        ),
        R.id.classScheduleFragment to HeaderSettings(
            RightActionType.ICON, R.drawable.ic_clock_9_00, listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER,
                PermissionsController.GenericRole.CHILD
            )
        ),

        R.id.classLeaderEducationalActivityFragment to HeaderSettings(
            RightActionType.ICON,
            R.drawable.ic_dots,
            listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER,
                PermissionsController.GenericRole.CHILD
            ),
            colorOfTheFirstIcon = R.color.blue_3947D8
        ),
        R.id.classLeaderStudyResultsFragment to HeaderSettings(
            RightActionType.ICON,
            R.drawable.ic_dots,
            listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER,
                PermissionsController.GenericRole.CHILD
            ),
            colorOfTheFirstIcon = R.color.blue_3947D8
        ),
        R.id.classLeaderWishesAndRecommendationsMainFragment to HeaderSettings(
            RightActionType.ICON,
            R.drawable.ic_dots,
            listOfRoles = arrayListOf(
                PermissionsController.GenericRole.NO_ROLE, PermissionsController.GenericRole.PARENT,
                PermissionsController.GenericRole.TEACHER, PermissionsController.GenericRole.TEACHER_CLASS_LEADER,
                PermissionsController.GenericRole.CHILD
            ),
            colorOfTheFirstIcon = R.color.blue_3947D8
        ),
    )

    /**
     * ICON and TEXT each show a single clickable element; TWO_ICONS also reads
     * secondActionSourceId and wires the second image to the second callback.
     */
    enum class RightActionType { ICON, TEXT, TWO_ICONS }

    /**
     * Read lazily inside the click listeners, so assigning it after binding still takes effect
     * without rebinding; null makes a click do nothing.
     */
    private var onRightActionClick: (() -> Unit)? = null
    /**
     * Same lazy pattern as onRightActionClick, but only the second image in the TWO_ICONS layout
     * calls it.
     */
    private var onSecondIconActionClick: (() -> Unit)? = null

    /**
     * The title is set from destination.label even when the header is about to be hidden. For a
     * hidden destination only root is changed, so the back button and action views keep whatever
     * state the previous destination left. With the default clearListeners, both callbacks are
     * wiped after binding, so the previous screen's handlers are not carried over. Passing false
     * keeps the handlers already registered.
     */
    fun manageHeaderState(headerView: PageHeaderLayoutBinding, destination: NavDestination, hasBackStack: Boolean, clearListeners: Boolean = true) {
        with(headerView) {
            headerTitle.text = destination.label

            // isVisible = false sets the root to GONE, so the header takes no layout space on
            // these destinations.
            if (UIConfig.hiddenHeaderDestinations.contains(destination.id)) {
                root.isVisible = false
            } else {
                // Subtitle and actions are bound before the back button; the two steps touch
                // separate views, so their order does not change the result.
                bindActionsAndSubtitle(headerView, destination)
                bindBackButton(headerView, hasBackStack)
            }
            // Runs after binding because the listeners only hold a reference to the fields, not a
            // copy of the callbacks; nulling them here leaves the listeners attached, and each
            // click just checks for a callback again.
            if (clearListeners) {
                onRightActionClick = null
                onSecondIconActionClick = null
            }
        }
    }

    /**
     * Either fully configures the action views for an allowed entry or resets them all in the else
     * branch. Every path sets each view it uses, so leftovers from the previous destination do not
     * show through.
     */
    private fun bindActionsAndSubtitle(binding: PageHeaderLayoutBinding, currentDestination: NavDestination) {
        with(binding) {
            // Needed because a hidden destination earlier may have set the root to GONE, and
            // manageHeaderState does not restore it on its own.
            root.isVisible = true

            // A missing entry and a role not in the entry's list both fall to the else branch. For
            // example, a CHILD user on requestsFragment, whose list is PARENT, TEACHER and
            // TEACHER_CLASS_LEADER, gets no filter icon.
            val actions = rightActions[currentDestination.id]
            if (actions != null && actions.listOfRoles.contains(permissionsController.getUserGenericRole())) {
                with(actions) {
                    // A subtitle of 0 means none; addStudentToClassFragment is the only entry in
                    // the table that sets one, so every other destination hides the subtitle.
                    if (subtitle != 0) {
                        headerSubtitle.isVisible = true
                        headerSubtitle.setText(subtitle)
                    } else headerSubtitle.isVisible = false

                    // isInvisible = true sets a view to INVISIBLE, so the hidden views still keep
                    // their space in the layout, while isVisible = true makes the chosen one
                    // VISIBLE.
                    when (rightActionType) {
                        RightActionType.ICON -> {
                            // firstActionSourceId must be a drawable id here; a string id from a
                            // TEXT-style entry would not resolve as an image.
                            rightFirstImg.setImageResource(firstActionSourceId)
                            // The tint is applied only when a color is given; without one,
                            // any earlier filter is cleared.
                            if (colorOfTheFirstIcon != null)
                                // colorOfTheFirstIcon is a color resource id, so it is resolved
                                // through the context before use; only the three class-leader
                                // destinations set it.
                                rightFirstImg.setColorFilter(root.context.getColor(colorOfTheFirstIcon))
                            else rightFirstImg.clearColorFilter()
                            // The listener is set again on every bind, replacing the old one on
                            // the same view; it calls whatever callback is in the field at click
                            // time.
                            rightFirstImg.setOnClickListener { onRightActionClick?.invoke() }
                            rightText.isInvisible = true
                            rightSecondImg.isInvisible = true
                            rightFirstImg.isVisible = true
                        }
                        RightActionType.TEXT -> {
                            // firstActionSourceId is a string id here, for example R.string.save
                            // on editProfileFragment.
                            rightText.setText(firstActionSourceId)
                            // leftText gets the same label as rightText; its visibility is not
                            // changed anywhere in this presenter.
                            leftText.setText(firstActionSourceId)
                            rightText.setOnClickListener { onRightActionClick?.invoke() }
                            rightFirstImg.isInvisible = true
                            rightSecondImg.isInvisible = true
                            rightText.isVisible = true
                        }
                        // No table entry uses this type yet, so this branch only runs once an
                        // entry with TWO_ICONS and a secondActionSourceId is added.
                        RightActionType.TWO_ICONS -> {
                            rightFirstImg.setImageResource(firstActionSourceId)
                            rightFirstImg.setOnClickListener { onRightActionClick?.invoke() }
                            rightFirstImg.isVisible = true
                            // When no second icon is given, the second image is neither shown nor
                            // given a new listener in this branch.
                            if (secondActionSourceId != null) {
                                rightSecondImg.setImageResource(secondActionSourceId)
                                rightSecondImg.setOnClickListener { onSecondIconActionClick?.invoke() }
                                rightSecondImg.isVisible = true
                            }
                            rightText.isInvisible = true
                        }
                    }
                }
            } else {
                // Reset for destinations with no allowed action: both texts get the same literal,
                // and every right-side element is hidden but keeps its space.
                rightText.isInvisible = true
                rightText.text = "action"
                leftText.text = "action"
                rightFirstImg.isInvisible = true
                rightSecondImg.isInvisible = true
                headerSubtitle.isVisible = false
            }
        }
    }

    private fun bindBackButton(binding: PageHeaderLayoutBinding, showBackBtn: Boolean) {
        with(binding) {
            // hasBackStack comes straight from the caller. When there is nothing to go back to,
            // the button becomes INVISIBLE rather than GONE, so it still takes space.
            if (showBackBtn) backBtn.isVisible = true
            else backBtn.isInvisible = true
        }
    }

    /**
     * Replaces any earlier right-action callback. Call it after manageHeaderState for the current
     * destination, because the default clearListeners = true would otherwise null it right away.
     */
    fun registerRightActionCallback(action: () -> Unit) { onRightActionClick = action }

    /**
     * Same ordering rule as registerRightActionCallback; only the second image of a TWO_ICONS
     * entry calls this callback.
     */
    fun registerSecondRightActionCallback(action: () -> Unit) { onSecondIconActionClick = action }

}
