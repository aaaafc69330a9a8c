/*
 * Shows a card with a relation's name and a profile image built from photoUrl and initials; all
 * values are set once at construction.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.gartalia.nit.databinding.RelationItemLayoutBinding

class RelationItemView(
    context: Context,
    relationName: String,
    photoUrl: String?,
    initials: String,
) : CardView(context) {

    private val binding =
        RelationItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.parentName.text = relationName
        binding.profileImage.setImage(photoUrl, initials)
    }
}
