/*
 * Lists the chosen document Uris by file name, each with a delete button that hands its Uri to
 * deselectDocument.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.utils.getFileNameWithExtension
import com.gartalia.nit.databinding.ItemSelectedDocumentBinding

class SelectedDocumentsAdapter(
    private val documents: ArrayList<Uri>,
    val deselectDocument : (Uri) -> Unit
): RecyclerView.Adapter<SelectedDocumentsAdapter.ViewHolder>() {

    /**
     * The callback is fixed when the holder is created, while bind resets the click listener, so a
     * recycled row reports the Uri it now shows.
     */
    class ViewHolder(val binding : ItemSelectedDocumentBinding,val deselectDocument : (Uri) -> Unit): RecyclerView.ViewHolder(binding.root){
        fun bind(item : Uri,context: Context) {
            binding.name.text = item.getFileNameWithExtension(context)
            // Nothing here removes the Uri or notifies the adapter; the callback's owner has to
            // update documents and refresh the list.
            binding.deleteButton.setOnClickListener {deselectDocument(item)}
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectedDocumentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding,deselectDocument)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = documents[position]
        val context = holder.itemView.context
        holder.bind(item,context)
    }



    override fun getItemCount(): Int {
        return  documents.size
    }

}
