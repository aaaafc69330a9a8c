/*
 * Screen listing downloadable reports. When its view is created it asks the view model to load,
 * then observes two streams. The files stream rebuilds the list adapter and toggles the
 * empty-state view. Tapping a row calls the view model's loadFile, and the resulting downloadFile
 * value is opened through FileHelper. A close button hides the attention banner.
 */
package com.gartalia.nit.app.modules.other.downloads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.FragmentDownloadsBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadsFragment : Fragment(R.layout.fragment_downloads) {

    private val viewModel: DownloadsViewModel by viewModel()
    private val binding: FragmentDownloadsBinding by viewBinding(FragmentDownloadsBinding::bind)
    private val timeService: TimeService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a return from the back stack reloads. Loading starts
        // before the observers attach, so this relies on the streams giving their latest value to
        // a new observer.
        viewModel.loadData()
        setObservers()
        setListeners()
    }

    fun setListeners(){
        binding.closeBanner.setOnClickListener {
            binding.attentionBanner.visibility = View.GONE
        }
    }

    fun setObservers(){
        with(viewModel){
            // Observing with viewLifecycleOwner ties the observers to the view, so a recreated
            // view does not stack duplicate observers.
            files.observe(viewLifecycleOwner){ files ->
                binding.emptyState.visibility = files.isEmpty().valueToVisibilityVisibleGone()
                binding.downloadsList.apply {
                    // Each emission creates a new layout manager and adapter, so the list is fully
                    // rebuilt rather than diffed.
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    adapter = DownloadsAdapter(files, timeService){ fileInfo ->
                        viewModel.loadFile(fileInfo)
                    }
                }
            }
            // Each new downloadFile value opens the file with the current context.
            downloadFile.observe(viewLifecycleOwner){ file ->
                FileHelper.openFile(requireContext(), file)
            }
        }
    }

    companion object {
        fun newInstance() = DownloadsFragment()
    }
}
