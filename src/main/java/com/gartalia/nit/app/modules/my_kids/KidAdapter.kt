/*
 * Renders a parent's children as cards in a RecyclerView and sends each tap on a card back to the
 * caller through callback lambdas that receive that child's UserModel. For each position,
 * onBindViewHolder first calls ViewHolder.bind, which sets texts, visibility and a few listeners
 * from the child's email confirmation, graduation, school, class and olympiad fields. It then
 * calls setupListeners, which attaches the remaining click handlers for the same child. The popup
 * menu and the bind code test the same condition for deleting, so a card shows either the
 * three-dots button with a delete option or a plain edit button. PermissionsController is asked
 * again on every bind and on every popup.
 */
package com.gartalia.nit.app.modules.my_kids

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.ItemKidBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.kit.InfoAboutOlympiadsInfoItem
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import java.util.ArrayList

/**
 * Keeps the caller's ArrayList itself rather than a copy, so the item count and every bind read
 * that list directly; a change to it appears only once the adapter is told to refresh.
 */
class KidAdapter(
    private val children: ArrayList<UserModel>,
    private val permissionsController: PermissionsController,
    private val onOpenKidProfileClicked: (UserModel) -> Unit,
    private val onEditButtonClicked: (UserModel) -> Unit,
    private val onConnectToSchoolClicked: (UserModel) -> Unit,
    private val onDeleteClicked: (UserModel) -> Unit,
    private val onNushClicked: (UserModel) -> Unit,
    private val onDetailedInfoClicked: (UserModel) -> Unit,
    private val onCardRecordClicked: (UserModel) -> Unit,
    private val onSchoolClicked: (UserModel) -> Unit,
    private val onClassClicked: (UserModel) -> Unit,
    private val onDairyClicked: (UserModel) -> Unit,
    private val onMarksClicked: (UserModel) -> Unit,
    private val onRegisterOnOlympiadClicked: (UserModel) -> Unit,
    private val onCommunicationClicked: (UserModel) -> Unit
) : RecyclerView.Adapter<KidAdapter.ViewHolder>() {

    /**
     * Builds a new popup anchored on the tapped view each time. Edit and delete forward the
     * captured child, and any other item id returns false so the click counts as not handled.
     */
    private fun displayMessageMenu(context: Context, anchor: View, kid: UserModel) {
        PopupMenu(context, anchor).apply {
            setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.edit -> {
                        onEditButtonClicked(kid)
                        true
                    }

                    R.id.delete -> {
                        onDeleteClicked(kid)
                        true
                    }

                    else -> false
                }
            }
            inflate(R.menu.edit_and_delete_options)

            // findItem can only find the delete item after the inflate call above, so these two
            // steps must stay in this order.
            val deleteMenu: MenuItem = menu.findItem(R.id.delete)
            val spanString = SpannableString(deleteMenu.title)
            // Both spans cover the whole title, from 0 to its length. This gives the delete item
            // its own normal-weight text appearance, separate from the edit item.
            spanString.setSpan(StyleSpan(Typeface.NORMAL), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(TextAppearanceSpan(context, R.style.CustomGroupPopupMenuItemStyle), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            deleteMenu.setTitle(spanString)
            // Delete is offered only when emailConfirmed is exactly false (null does not count),
            // no school name is set, and DELETE_RELATION is granted. This is the same test that
            // bind uses to show the three-dots button, so the menu reached through that button
            // always lists delete.
            deleteMenu.isVisible =
                kid.emailConfirmed == false && kid?.schoolInfo?.schoolName == null && permissionsController.hasPermission(
                    PermissionType.DELETE_RELATION
                )

            // Makes the popup draw the icons of its menu items, which it otherwise hides.
            setForceShowIcon(true)
            show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemKidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The rebind replaces every listener on a recycled holder, so taps always reach the child now
     * at this position and not the one shown earlier.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val kid = children[position]
        holder.bind(
            children[position],
            permissionsController,
            onOpenKidProfileClicked,
            onConnectToSchoolClicked,
        )
        setupListeners(holder, kid)
    }

    private fun setupListeners(holder: ViewHolder, kid: UserModel) {
        // The popup takes its context from the item's root view rather than from the item view
        // itself.
        holder.binding.threeDotsButton.setOnClickListener {
            displayMessageMenu(
                holder.itemView.rootView.context, it,
                kid
            )
        }
        // The button text chosen in bind uses the same hasNushRule check, so the action matches
        // the label. A value of true opens the NUSH chapter, while false or a missing schoolInfo
        // opens the card record.
        holder.binding.nushButton.setOnClickListener {
            if (kid.schoolInfo?.hasNushRule == true) {
                onNushClicked(kid)
            } else {
                onCardRecordClicked(kid)
            }
        }
        holder.binding.detailedInfo.setOnClickListener {
            onDetailedInfoClicked(kid)
        }
        holder.binding.schoolView.setOnClickListener {
            onSchoolClicked(kid)
        }
        // bind dims the button for PAYED and PENDING but leaves it clickable; a tap reaches the
        // callback only when the status is NOT_PAYED.
        holder.binding.btdAddToOlympiad.setOnClickListener {
            if (kid.olympiadInfoItem?.status == InfoAboutOlympiadsInfoItem.OlympiadPaymentStatus.NOT_PAYED) {
                onRegisterOnOlympiadClicked(kid)
            }
        }
        holder.binding.classView.setOnClickListener {
            onClassClicked(kid)
        }
        // Shows the same message as the balloon on the not-confirmed label, but as a dialog.
        holder.binding.infoBtn.setOnClickListener {
            DialogHelper.showInfoPopup(
                holder.itemView.context,
                R.string.information,
                holder.itemView.context.resources.getString(R.string.the_mail_was_sent_to_the_current_email)
            )
        }
        holder.binding.dairyBtn.setOnClickListener {
            onDairyClicked(kid)
        }
        holder.binding.marksBtn.setOnClickListener {
            onMarksClicked(kid)
        }
        holder.binding.chatBtn.setOnClickListener {
            onCommunicationClicked(kid)
        }
        // This button is visible only when the three-dots menu is hidden, so it is the only edit
        // entry on those cards.
        holder.binding.editButton.setOnClickListener {
            onEditButtonClicked(kid)
        }
    }

    override fun getItemCount(): Int {
        return children.size
    }


    class ViewHolder(val binding: ItemKidBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            kid: UserModel,
            permissionsController: PermissionsController,
            onOpenKidProfileClicked: (UserModel) -> Unit,
            onConnectToSchoolClicked: (UserModel) -> Unit
        ) {
            // A tap anywhere on the card outside the child views that have their own listeners
            // opens the child's profile.
            binding.root.setOnClickListener {
                onOpenKidProfileClicked(kid)
            }
            binding.profileImage.setImage(kid.profileImage, kid.initials)
            binding.userIdTxt.text = kid.code
            // The toast appears before copying. If the clipboard service comes back null, the
            // toast still shows but nothing is copied.
            binding.copyIdBtn.setOnClickListener {
                Toast.makeText(itemView.context, R.string.copied, Toast.LENGTH_LONG).show()
                val clipboard: ClipboardManager? = ContextCompat.getSystemService(
                    itemView.context,
                    ClipboardManager::class.java
                )
                val clip = ClipData.newPlainText("Copied", kid.code)
                clipboard?.setPrimaryClip(clip)
            }
            binding.userName.text = kid.fullName
            // A null olympiadInfoItem hides the olympiad button. Any non-null item shows it, with
            // the text and icon chosen by its status.
            kid.olympiadInfoItem?.let {
                when (it.status) {
                    InfoAboutOlympiadsInfoItem.OlympiadPaymentStatus.PAYED -> {
                        binding.olympiadText.text = binding.root.resources.getString(
                            R.string.child_is_registered_to_olympiad
                        )
                        binding.olympiadText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.is_successful_check_blue,
                            0,
                            0,
                            0
                        )
                        // PAYED and PENDING both get the registered text, the check icon and an
                        // alpha of 0.7.
                        binding.btdAddToOlympiad.alpha = 0.7f

                    }

                    InfoAboutOlympiadsInfoItem.OlympiadPaymentStatus.PENDING -> {
                        binding.olympiadText.text = binding.root.resources.getString(
                            R.string.child_is_registered_to_olympiad
                        )
                        binding.olympiadText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.is_successful_check_blue,
                            0,
                            0,
                            0
                        )
                        binding.btdAddToOlympiad.alpha = 0.7f

                    }

                    else -> {
                        binding.olympiadText.text = binding.root.resources.getString(
                            R.string.register_to_olympiad
                        )
                        binding.olympiadText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_trophy, 0, 0, 0
                        )
                        // Setting alpha back to 1 is needed because a recycled holder may still
                        // carry the 0.7 from an earlier paid child.
                        binding.btdAddToOlympiad.alpha = 1f

                    }
                }

                binding.btdAddToOlympiad.isVisible = true
            } ?: run {
                binding.btdAddToOlympiad.isVisible = false
            }
            // The test != true treats both false and null as unconfirmed, showing the label area
            // with the not-confirmed badge and hiding the graduated badge.
            if (kid.emailConfirmed != true) {
                binding.labelContainer.isVisible = true
                binding.notConfirmedUserView.isVisible = true
                binding.notConfirmedUserView.setOnClickListener {
                    val balloon = Balloon.Builder(itemView.context).apply {
                        setTextColorResource(R.color.white)
                        setTextSize(12f)
                        setText(
                            itemView.context.resources.getString(
                                R.string.the_mail_was_sent_to_the_current_email
                            )
                        )
                        setBalloonAnimation(BalloonAnimation.FADE)
                        setBackgroundColorResource(R.color.black_2A2A31)
                        setTextTypeface(R.font.sf_pro_text_regular)
                        setWidth(203)
                        setHeight(BalloonSizeSpec.WRAP)
                        setCornerRadius(6f)
                        // The balloon closes by itself after 3000 ms.
                        setAutoDismissDuration(3000L)
                    }.build()

                    // Shows the balloon above the tapped badge.
                    balloon.showAlignTop(it)
                }

                binding.graduatedView.isVisible = false
            } else {
                // A confirmed child with both a graduation school and a year gets the graduated
                // badge and a hidden school container. The school block below runs later, though,
                // and shows the container again if schoolInfo still has a school or class name.
                if (kid.graduated.school != null && kid.graduated.year != null) {
                    binding.labelContainer.isVisible = true
                    binding.graduatedView.isVisible = true
                    binding.notConfirmedUserView.isVisible = false
                    binding.schoolContainer.isVisible = false
                } else {
                    binding.labelContainer.isVisible = false
                }
            }
            // The flag stays true only when both the school name and the class name exist, because
            // each missing name resets it. For example, school "A" with no class shows the
            // container with only the school row, leaves the flag false and hides the NUSH button.
            var hasSchoolContainer = false
            if (kid.schoolInfo?.schoolName != null ||
                kid.schoolInfo?.className != null
            ) {
                binding.schoolContainer.isVisible = true
                hasSchoolContainer = true
                // Writing an empty string clears any text left over from a previously bound child,
                // not just the row's visibility.
                binding.schoolNameText.text = if (kid.schoolInfo?.schoolName != null) {
                    binding.schoolView.isVisible = true
                    kid.schoolInfo?.schoolName
                } else {
                    hasSchoolContainer = false
                    binding.schoolView.isVisible = false
                    ""
                }
                binding.classNameText.text = if (kid.schoolInfo?.className != null) {
                    binding.classView.isVisible = true
                    kid.schoolInfo?.className
                } else {
                    hasSchoolContainer = false
                    binding.classView.isVisible = false
                    ""
                }
            } else {
                binding.schoolContainer.isVisible = false
            }

            // The NUSH/card-record button appears only when both the school and class rows are
            // shown. Its text follows the same hasNushRule check that setupListeners uses to route
            // the tap.
            if (hasSchoolContainer) {
                binding.nushButton.isVisible = true
                if (kid.schoolInfo?.hasNushRule == true) {
                    binding.nushBtnText.text =
                        binding.root.context.resources.getString(R.string.nush_chapter)
                } else {
                    binding.nushBtnText.text =
                        binding.root.context.resources.getString(R.string.card_record)
                }
            } else {
                binding.nushButton.isVisible = false
            }

            // Connecting to a school requires an explicitly confirmed email, no school name and
            // CREATE_REQUEST permission. The listener is attached only in that case.
            if (kid.schoolInfo?.schoolName == null &&
                kid.emailConfirmed == true &&
                permissionsController.hasPermission(PermissionType.CREATE_REQUEST)
            ) {
                binding.connectToSchoolButton.isVisible = true
                binding.connectToSchoolButton.setOnClickListener {
                    onConnectToSchoolClicked(kid)
                }
            } else {
                binding.connectToSchoolButton.isVisible = false
            }

            // The child navigation buttons (diary, marks, chat) need both a school name and a
            // class name, which is the same condition that leaves hasSchoolContainer true.
            if (kid.schoolInfo?.schoolName != null && kid.schoolInfo?.className != null) {
                binding.childNavigationContainer.isVisible = true
            } else {
                binding.childNavigationContainer.isVisible = false
            }

            // This mirrors the delete-visibility test in displayMessageMenu, so the three-dots
            // button appears exactly when its menu will contain delete. In every other case the
            // plain edit button takes its place.
            if (kid.emailConfirmed == false && kid?.schoolInfo?.schoolName == null && permissionsController.hasPermission(
                    PermissionType.DELETE_RELATION
                )
            ) {
                binding.threeDotsButton.isVisible = true
                binding.editButton.isVisible = false
            } else {
                binding.threeDotsButton.isVisible = false
                binding.editButton.isVisible = true
            }

        }
    }
}
