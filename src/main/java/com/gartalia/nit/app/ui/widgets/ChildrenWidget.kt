/*
 * Lists a user's children as RelationItemView rows and offers add-child controls. Their visibility
 * depends on whether adding is allowed and whether any children exist. The host sets a
 * ChildrenWidgetListener and then calls setData. Both add controls forward to that one listener,
 * which tells them apart by the argument: null for addChildBtn and the addChild TextView for the
 * text link.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.gartalia.nit.app.ui.RelationItemView
import com.gartalia.nit.databinding.ChildrenWidgetLayoutBinding
import com.gartalia.nit.domain.model.user.UserModel

class ChildrenWidget : FrameLayout {
    private val binding: ChildrenWidgetLayoutBinding
    private var addChildrenClick: ChildrenWidgetListener? = null

    constructor(context: Context) : super(context) {
        binding = ChildrenWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ChildrenWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ChildrenWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setListener(addChildrenClick: ChildrenWidgetListener) {
        this.addChildrenClick = addChildrenClick
    }

    fun setData(children: List<UserModel.Relation>, canAddChild: Boolean) {
        // Each child becomes one row labelled with last, first and middle name separated by
        // spaces, plus initials from the first letters of last and first name (last "Bo", first
        // "Al" gives "BA").
        children.forEach {
            binding.childrenContainer.addView(
                RelationItemView(
                    context,
                    "${it.lastName} ${it.firstName} ${it.middleName}",
                    it.relationProfileImage,
                    "${it.lastName?.take(1)}${it.firstName?.take(1)}",
                ),
            )
        }

        // An empty list shows the no-children view in place of rows.
        if (children.isEmpty()) binding.noChildrenView.visibility = View.VISIBLE else binding.noChildrenView.visibility = View.GONE

        // When adding is allowed and the list is empty, the addChild text and plus icon are hidden
        // and addChildBtn keeps its current visibility. When children exist, addChild, addChildBtn
        // and the plus icon are all shown.
        if (canAddChild) {
            binding.addChild.visibility = View.VISIBLE
            if (children.isEmpty()) {
                binding.addChild.visibility = View.GONE
                binding.plusIcon.visibility = View.GONE
            } else {
                binding.addChildBtn.visibility = View.VISIBLE
                binding.plusIcon.visibility = View.VISIBLE
            }
        } else {
            binding.addChild.visibility = View.GONE
            binding.addChildBtn.visibility = View.GONE
            binding.plusIcon.visibility = View.GONE
        }

        // Both listeners are bound whatever the visibility; a hidden control simply cannot be
        // tapped.
        binding.addChildBtn.setOnClickListener {
            addChildrenClick?.onAddChildClick(null)
        }

        // Passes the tapped TextView, so the listener can tell this control apart from
        // addChildBtn, which passes null.
        binding.addChild.setOnClickListener {
            addChildrenClick?.onAddChildClick(binding.addChild)
        }
    }

    interface ChildrenWidgetListener {
        fun onAddChildClick(addTextView: TextView?)
    }
}
