/*
 * Frame that lists a user's parent relations, adding one RelationItemView row per
 * UserModel.Relation to the inflated container. Each call to setData appends rows, so rows from an
 * earlier call stay.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartalia.nit.app.ui.RelationItemView
import com.gartalia.nit.databinding.ParentsWidgetLayoutBinding
import com.gartalia.nit.domain.model.user.UserModel

class ParentsWidget : FrameLayout {
    private val binding: ParentsWidgetLayoutBinding

    constructor(context: Context) : super(context) {
        // Every constructor inflates the layout and attaches it to this frame, since the third
        // argument is true.
        binding =
            ParentsWidgetLayoutBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(
        context,
        attrs,
    ) {
        binding =
            ParentsWidgetLayoutBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding =
            ParentsWidgetLayoutBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
    }

    fun setData(parents: List<UserModel.Relation>) = with(binding) {
        for (parent in parents) {
            parentsContainer.addView(
                RelationItemView(
                    context,
                    "${parent.lastName} ${parent.firstName} ${parent.middleName}",
                    null,
                    "${parent.firstName?.take(1)}${parent.lastName?.take(1)}",
                ),
            )
        }
    }
}
