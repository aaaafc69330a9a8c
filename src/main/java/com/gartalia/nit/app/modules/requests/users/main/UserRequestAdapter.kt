/*
 * Renders incoming requests as list rows showing the sender name, the creation date, a description
 * chosen by request type and a coloured status badge, and reports taps through the supplied
 * callback. The adapter reads a fixed list by position. Each ViewHolder carries the TimeService,
 * so bind can format dates without reaching back into the adapter.
 */
package com.gartalia.nit.app.modules.requests.users.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemUserRequestBinding
import com.gartalia.nit.framework.network.dto.response.RequestResponse
import com.gartalia.nit.framework.network.dto.response.RequestStatus
import com.gartalia.nit.framework.network.dto.response.RequestType
import com.gartalia.nit.framework.time.TimeService

/**
 * onRequestClicked receives the RequestResponse bound at that position, not the position itself.
 */
class UserRequestAdapter(
    private val requests: List<RequestResponse>,
    private val timeService: TimeService,
    private val onRequestClicked: (RequestResponse) -> Unit
) : RecyclerView.Adapter<UserRequestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUserRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, timeService)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = requests[position]
        holder.bind(request)

        // The listener is replaced on every bind, so a recycled row reports the request it now
        // shows rather than an earlier one.
        holder.binding.root.setOnClickListener {
            onRequestClicked(request)
        }
    }

    override fun getItemCount(): Int = requests.size

    class ViewHolder(
        val binding: ItemUserRequestBinding,
        val timeService: TimeService
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(request: RequestResponse) {
            binding.userName.text = request.sender?.fullName
            // Parses createdAt as a timestamp with a literal T and Z and milliseconds, then
            // rewrites it as day.month.year, dropping the time of day.
            binding.date.text = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy", request.createdAt
            )
            when(request.type) {
                RequestType.CHILD -> binding.requestDescription.text = binding.root.context.resources.getString(R.string.parent_child_relation)
                RequestType.SCHOOL -> binding.requestDescription.text = binding.root.context.resources.getString(R.string.joining_child_to_school)
                // Material and mark requests set an empty description rather than leave a recycled
                // row's earlier text.
                RequestType.MATERIAL -> binding.requestDescription.text = ""
                RequestType.TEACHER -> binding.requestDescription.text = binding.root.context.resources.getString(R.string.joining_teacher_to_school)
                RequestType.MARK -> binding.requestDescription.text = ""
                null -> { }
            }
            // A null status hides the badge and clears its text.
            when(request.status) {
                RequestStatus.NEW -> {
                    setStatusView(R.color.blue_EFF8FF, R.color.blue_3947D8, R.string.new_request)
                }
                RequestStatus.ACCEPTED -> {
                    setStatusView(R.color.green_DFF4F6, R.color.blue_28B4C3, R.string.accepted_request)
                }
                RequestStatus.DECLINED -> {
                    setStatusView(R.color.red_FEE7E7, R.color.red_EF8586, R.string.declined_request)
                }
                null -> {
                    binding.statusBg.visibility = View.GONE
                    binding.statusText.text = ""
                }
            }
        }

        /**
         * Visibility is set back to VISIBLE first because a row recycled from a null-status
         * request has the badge GONE. The colour and text arguments are resource ids resolved
         * through the row's context.
         */
        private fun setStatusView(colorBg: Int, colorTxt: Int, text: Int) {
            binding.statusBg.visibility = View.VISIBLE
            binding.statusBg.setCardBackgroundColor(binding.root.context.resources.getColor(colorBg))
            binding.statusText.setTextColor(binding.root.context.resources.getColor(colorTxt))
            binding.statusText.text = binding.root.context.resources.getString(text)
        }
    }
}
