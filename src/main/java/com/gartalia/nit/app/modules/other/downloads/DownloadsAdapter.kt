/*
 * Shows report entries as list rows, and each row's controls depend on the report's state, with a
 * download button that passes the entry's file to the caller's callback. onCreateViewHolder
 * inflates a row binding. onBindViewHolder first sets the state-dependent views, then fills in the
 * title, description, icon and time that every state shares. The list is fixed when the adapter is
 * built, so showing new data means building a new adapter.
 */
package com.gartalia.nit.app.modules.other.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.DownloadItemLayoutBinding
import com.gartalia.nit.domain.model.reports.ReportModel
import com.gartalia.nit.domain.model.reports.ReportState
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.time.TimeService

class DownloadsAdapter(
    val items:List<ReportModel>,
    val timeService: TimeService,
    val onSelected:(FileInfo) -> Unit
): RecyclerView.Adapter<DownloadsAdapter.DownloadItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadItemViewHolder {
        val binding = DownloadItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DownloadItemViewHolder(binding)
    }

    /**
     * Every branch sets the button, progress indicator and error text, because a recycled holder
     * keeps whatever an earlier row set; leaving one out would show stale views or a stale click
     * listener.
     */
    override fun onBindViewHolder(holder: DownloadItemViewHolder, position: Int) {
        val item = items[position]
        when(item.state) {
            ReportState.READY -> {
                holder.binding.downloadButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener{
                        onSelected(item.file)
                    }
                }
                holder.binding.apply {
                    inProgessIndication.visibility = View.GONE
                    errorMessage.visibility = View.GONE
                }
            }
            ReportState.IN_PROGRESS -> {
                holder.binding.downloadButton.apply {
                    // INVISIBLE still takes up layout space, unlike GONE.
                    visibility = View.INVISIBLE
                    // Clearing the listener stops a holder recycled from a READY row from still
                    // starting a download.
                    setOnClickListener(null)
                }
                holder.binding.apply {
                    inProgessIndication.visibility = View.VISIBLE
                    errorMessage.visibility = View.GONE
                }
            }
            ReportState.ERROR -> {
                holder.binding.apply {
                    downloadButton.apply {
                        visibility = View.INVISIBLE
                        setOnClickListener(null)
                    }
                    inProgessIndication.visibility = View.GONE
                    errorMessage.apply {
                        visibility = View.VISIBLE
                        text = item.errorMessage
                    }
                }
            }
        }
        holder.binding.apply {
            // A blank title, whether empty or only whitespace, falls back to the file's own name.
            filenameTxt.text = if(item.fileTitle.isBlank()) item.file.fileName else item.fileTitle
            descriptionTxt.text = item.fileDescription
            fileImg.setImageResource(item.file.iconResource)
            // createdAt has to match the input pattern; the output keeps only hours and minutes,
            // so rows from different days show no date.
            timeTxt.text = timeService.reformatTimeString(
                inFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                outFormat = "HH:mm",
                value = item.createdAt)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the generated binding so that binding can reach row views directly.
     */
    inner class DownloadItemViewHolder (
        val binding: DownloadItemLayoutBinding
    ): RecyclerView.ViewHolder(binding.root)


}
