/*
 * Shows a user's workplace details or, when there are none, an empty-state view with an optional
 * add button. setData picks which container is visible from workInfo.hasData() and fills each text
 * field, falling back to "-" when the source value is null or empty. A click on the add button
 * goes to whatever listener setListener last stored; the listener is looked up at click time, so
 * it may be set before or after setData.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartalia.nit.databinding.WorkPlaceWidgetLayoutBinding
import com.gartalia.nit.domain.model.user.UserModel

import timber.log.Timber

class WorkPlaceWidget : FrameLayout {

    interface WorkPlaceWidgetListener {
        fun onAddWorkPlace()
    }

    private var listener : WorkPlaceWidgetListener? = null

    /**
     * Inflated and attached to this layout during construction, so every constructor ends up with
     * the same child views.
     */
    private val binding: WorkPlaceWidgetLayoutBinding =
        WorkPlaceWidgetLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? ) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setListener(listener: WorkPlaceWidgetListener) {
        this.listener = listener
    }

    fun setData(workInfo: UserModel.WorkPlace, canAddWorkPlace : Boolean) {
        Timber.d( "setData")
        if (workInfo.hasData() ) {
            Timber.d( "hasData true")
            binding.workInfoContainer.visibility = VISIBLE
            binding.noWorkplaceView.visibility = GONE

            binding.workNameValue.text = if (workInfo.institutionName.isNullOrEmpty() ) "-" else workInfo.institutionName
            binding.addressValue.text = if (workInfo.address.isNullOrEmpty() ) "-" else workInfo.address
            // The emptiness check is on phone, but the shown text comes from getPhoneValue(), so
            // the displayed value may differ from the raw field.
            binding.workPhoneValue.text = if (workInfo.phone.isNullOrEmpty() ) "-" else workInfo.getPhoneValue()
            binding.workRoleValue.text = if (workInfo.position.isNullOrEmpty() ) "-" else workInfo.position
        } else {
            Timber.d( "hasData false")
            binding.workInfoContainer.visibility = GONE
            binding.noWorkplaceView.visibility = VISIBLE

            if (canAddWorkPlace) {
                binding.addWorkplaceBtn.visibility = VISIBLE
                // With no listener set, the safe call makes the click do nothing.
                binding.addWorkplaceBtn.setOnClickListener {
                    listener?.onAddWorkPlace()
                }
            } else {
                // Only hides the button; a click handler attached by an earlier call stays in
                // place.
                binding.addWorkplaceBtn.visibility = GONE
            }

        }
    }
}
