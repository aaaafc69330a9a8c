/*
 * Bottom sheet that lists the given social groups in a vertical RecyclerView, with a close button
 * that dismisses it. onCreateView inflates the layout and stores the binding. onViewCreated, which
 * runs after it, uses that binding to attach a SocialGroupsDetailAdapter built from the items and
 * the injected TimeService.
 */
package com.gartalia.nit.app.ui.bottom_sheets.social_groups_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.social_groups_detail.adapter.SocialGroupsDetailAdapter
import com.gartalia.nit.databinding.LayoutForSocialGroupsDetailBottomSheetBinding
import com.gartalia.nit.domain.model.user.SocialGroup
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject

class SocialGroupsDetailBottomSheet(
    private val items: List<SocialGroup>
): BottomSheetDialogFragment() {

    private lateinit var binding: LayoutForSocialGroupsDetailBottomSheetBinding
    /**
     * Koin resolves the TimeService lazily, on its first access in onViewCreated.
     */
    private val timeService by inject<TimeService>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LayoutForSocialGroupsDetailBottomSheetBinding
            .bind(inflater.inflate(R.layout.layout_for_social_groups_detail_bottom_sheet, container))
            .also { binding = it }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.socialGroupsRecycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built each time the view is created, so the rows always come from
            // the items given to the constructor.
            adapter = SocialGroupsDetailAdapter(items, timeService)
        }
    }
}
