/*
 * Shows a user's address in a FrameLayout, switching between a filled container and an empty-state
 * view according to Address.hasData(). The host registers an AddressWidgetListener with
 * setListener and calls setData. The add button reads the listener field at click time, so the two
 * calls can come in either order. In the empty state, the two flags decide whether the extra
 * explanation text and the add button appear.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gartalia.nit.databinding.AddressWidgetLayoutBinding
import com.gartalia.nit.domain.model.user.UserModel
import timber.log.Timber

class AddressWidget : FrameLayout {
    interface AddressWidgetListener {
        fun onAddAddress()
    }

    private val binding: AddressWidgetLayoutBinding
    /**
     * Null until setListener is called; taps on the add button before that do nothing because of
     * the safe call.
     */
    private var addAddressListener: AddressWidgetListener? = null

    constructor(context: Context) : super(context) {
        binding = AddressWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = AddressWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = AddressWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setListener(addAddressListener: AddressWidgetListener) {
        this.addAddressListener = addAddressListener
    }

    fun setData(address: UserModel.Address, canAddAddress: Boolean, useChildExplanation: Boolean) {
        Timber.d("setData")

        if (address.hasData()) {
            binding.addressContainer.visibility = View.VISIBLE
            binding.noAddressView.visibility = View.GONE

            // A blank or missing region shows "-", and city below is handled the same way, so
            // neither row is ever left empty.
            if (address.region.isNullOrBlank()) {
                binding.stateValue.text = "-"
            } else {
                binding.stateValue.text = address.region
            }

            if (address.city.isNullOrBlank()) {
                binding.cityValue.text = "-"
            } else {
                binding.cityValue.text = address.city
            }

            // Street and building formatting is done by the model, not here.
            binding.streetValue.text = address.displayStreetAndBuilding()
        } else {
            binding.addressContainer.visibility = View.GONE
            binding.noAddressView.visibility = View.VISIBLE
            // useChildExplanation set to true shows textView5 in the empty state; false hides it.
            if (useChildExplanation) {
                binding.textView5.visibility = View.VISIBLE
            } else {
                binding.textView5.visibility = View.GONE
            }
            // When canAddAddress is false, the button is hidden and no click listener is bound on
            // this call.
            if (canAddAddress) {
                binding.addAddressBtn.visibility = View.VISIBLE
                binding.addAddressBtn.setOnClickListener {
                    addAddressListener?.onAddAddress()
                }
            } else {
                binding.addAddressBtn.visibility = View.GONE
            }
        }
    }
}
