/*
 * Wraps an input field in a container that adds a hint label, an optional left icon, a password
 * show/hide toggle and a sliding error message, all set up from XML attributes. setProperties
 * applies the label, character filters and one of four input types chosen by integer resources.
 * The error animator is built next, and then a text watcher forwards each change to the single
 * registered listener and clears any shown error. Saved instance state skips the child views.
 */
package com.gartalia.nit.app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.LayoutForCustomEditTextBinding

class CustomEditText(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Public and mutable, so callers can reach the inner views directly.
     */
    var binding: LayoutForCustomEditTextBinding = LayoutForCustomEditTextBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private lateinit var showErrorAnimation: ValueAnimator
    /**
     * Holds only one listener at a time: setting another replaces it. doOnTextChanged adds
     * separate watchers instead.
     */
    private var onTextChangedListener: ((String) -> Unit)? = null

    init {
        // setupValueAnimators must come before setupListeners, because afterTextChanged calls
        // hideError, which reads showErrorAnimation.
        setProperties(attrs)

        setupValueAnimators()

        setupListeners()
    }

    /**
     * Read live from the field each time, so it reflects the latest edits and filtering.
     */
    val text: String
        get() {
            return binding.input.text.toString()
        }

    fun setText(text: String?) {
        binding.input.setText(text)
    }

    /**
     * setAvailability, setInputEnabled and setEditable all set the same flag in the same way.
     */
    fun setAvailability(isEnabled: Boolean) {
        binding.input.isEnabled = isEnabled
    }

    fun setInputEnabled(isEnabled: Boolean) {
        this.binding.input.isEnabled = isEnabled
    }

    fun setEditable(isEditable: Boolean) {
        binding.input.isEnabled = isEditable
    }

    fun showError(text: String) {
        binding.errorMessage.text = text

        binding.container.setBackgroundResource(R.drawable.bg_with_white_color_and_10_radius_and_red_border)

        // Repeated calls during the animation only update the text and border. The slide-in starts
        // only when the margin is not already at END_MARGIN_VALUE.
        if (showErrorAnimation.isStarted && showErrorAnimation.isRunning)
            return
        else if (showErrorAnimation.animatedValue != Constants.END_MARGIN_VALUE)
            showErrorAnimation.start()
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        onTextChangedListener = listener
    }

    /**
     * Each call adds one more watcher, and none are removed, so calling it twice makes action run
     * twice per change.
     */
    fun doOnTextChanged(action: (CharSequence?, Int, Int, Int) -> Unit) {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                action(text, start, before, count)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    /**
     * Called from afterTextChanged, so any edit clears the error, including a setText from code.
     */
    private fun hideError() {
        binding.container.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)

        if (showErrorAnimation.isStarted && showErrorAnimation.isRunning)
            return
        else if (showErrorAnimation.animatedValue == Constants.END_MARGIN_VALUE)
            showErrorAnimation.reverse()
    }

    private fun setProperties(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)

        //region Applying XML attributes
        val hintText = typedArray.getString(R.styleable.CustomEditText_hint)
        val drawable = typedArray.getDrawable(R.styleable.CustomEditText_left_icon)
        val isObligatory = typedArray.getBoolean(R.styleable.CustomEditText_obligatory, false)
        // If no type attribute is given, the field uses the base type.
        val editTextType = typedArray.getInt(
            R.styleable.CustomEditText_type,
            resources.getInteger(R.integer.base_edit_text_type)
        )
        val isAllowOnlyUkrInput = typedArray.getBoolean(R.styleable.CustomEditText_allow_only_ukr_input, false)
        val isCapitalizeLetters = typedArray.getBoolean(R.styleable.CustomEditText_capitalize_letters, false)
        val isAllowNumbers = typedArray.getBoolean(R.styleable.CustomEditText_allow_numbers, true)

        // The red span covers only the added asterisk, the final character of the hint.
        val hint = "$hintText${if (isObligatory) "*" else ""}"
        val spannable = SpannableString(hint)
        if (isObligatory)
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                hint.length - 1,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        binding.inputLayout.hint = spannable
        binding.leftIcon.setImageDrawable(drawable)
        // Typed characters outside the allowed set are dropped: with allow_only_ukr_input only
        // Ukrainian letters, spaces, apostrophes and dashes pass, and allow_numbers="false" drops
        // digits.
        if (isAllowOnlyUkrInput || !isAllowNumbers) {
            // Returning null keeps the typed text as it is, and returning kept replaces it.
            // Pasting "Ab1" with allow_numbers="false" and no Ukrainian-only rule gives kept "Ab",
            // which is 2 characters against 3, so "Ab" is inserted.
            binding.input.filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
                val kept = source.subSequence(start, end).filter {
                    if (it.isDigit()) isAllowNumbers
                    else !isAllowOnlyUkrInput || it.toString().matches("[А-яЇїІіЄєҐґ'’ -]".toRegex())
                }
                if (kept.length == end - start) null else kept
            })
        }
        //endregion

        //region Setting type
        if (editTextType == resources.getInteger(R.integer.email_edit_text_type)) {
            binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding.showAndHidePassword.visibility = View.GONE
        } else if (editTextType == resources.getInteger(R.integer.password_edit_text_type)) {
            binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.input.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.showAndHidePassword.visibility = View.VISIBLE
            binding.showAndHidePassword.setOnClickListener {
                // A null transformation method means the password is currently shown, so this
                // branch hides it again.
                if (binding.input.transformationMethod == null){
                    binding.showAndHidePassword.setImageDrawable(resources.getDrawable(R.drawable.ic_show_password))
                    binding.input.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    binding.showAndHidePassword.setImageDrawable(resources.getDrawable(R.drawable.ic_hide_password))
                    binding.input.transformationMethod = null
                }

                // Puts the cursor back at the end after the transformation method changes.
                binding.input.setSelection(binding.input.length())
            }
        } else if (editTextType == resources.getInteger(R.integer.base_edit_text_type)) {
            if (isCapitalizeLetters)
                binding.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            else
                binding.input.inputType = InputType.TYPE_CLASS_TEXT

            binding.leftIcon.visibility = View.GONE
            // With the left icon gone, a 12dp start margin keeps the text away from the edge. The
            // cast assumes the input's parent is a FrameLayout.
            val layoutParams = binding.input.layoutParams as FrameLayout.LayoutParams
            layoutParams.marginStart = 12.toDp

            binding.input.layoutParams = layoutParams
        } else if (editTextType == resources.getInteger(R.integer.base_edit_text_with_icon_type)) {
            // Keeps the left icon but hides the password toggle.
            binding.showAndHidePassword.visibility = View.GONE
        }
        //endregion

        typedArray.recycle()
    }

    private fun setupValueAnimators() {
        showErrorAnimation = ValueAnimator.ofInt(Constants.START_MARGIN_VALUE, Constants.END_MARGIN_VALUE).apply {
            duration = Constants.DURATION_OF_ANIMATION
            addUpdateListener {
                // This uses ConstraintLayout.LayoutParams for errorMessage. Reassigning the params
                // applies the animated top margin.
                val layoutParams = binding.errorMessage.layoutParams as LayoutParams
                layoutParams.topMargin = it.animatedValue as Int

                binding.errorMessage.layoutParams = layoutParams
            }
        }
    }

    private fun setupListeners() {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs for every change, including setText, before afterTextChanged clears the
                // error.
                onTextChangedListener?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                hideError()
            }
        })
    }

    /**
     * Restores only this view's own state. Child views such as the input are not restored through
     * it.
     */
    override fun dispatchRestoreInstanceState(state: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(state)
    }

    /**
     * Saves only this view's own state, so the children's state is not written out.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

}
