package kb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.bran.xrwkl.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(val readOnly: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>(){

    var items: ArrayList<BatchProgressModel> = arrayListOf()

    var listener: BatchProgressListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Copies into the adapter's own list, so passing this adapter's items clears them to empty
     * before the copy.
     */
    fun replaceItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        // The listener is read at bind time, so rows already bound keep the earlier listener until
        // they are rebound.
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        // Every row gets the same readOnly flag.
        return BatchProgressViewHolder(view, readOnly)
    }

    fun setListener(callback: BatchProgressListener) {
        listener = callback
    }

    interface BatchProgressListener {
        fun onItemSelected(id: Int, name: String, position: Int, token: String)

        fun onActionSelected(selected: Boolean, str: String)
    }
}
