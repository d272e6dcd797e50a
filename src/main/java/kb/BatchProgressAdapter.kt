/*
 * Shows batch progress entries in a RecyclerView, one row each with a name and a checkbox. The
 * adapter holds the items and an optional listener and passes both to the holder on each bind. The
 * holder then routes row clicks and checkbox changes to that listener. The readOnly flag, fixed at
 * construction, hides the checkbox in every holder.
 */
package kb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.bran.xrwkl.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(val readOnly: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>(){

    var items: ArrayList<BatchProgressModel> = arrayListOf()

    private var listener: BatchProgressListener? = null

    override fun getItemCount(): Int = items.size

    /**
     * Copies into the adapter's own list from a snapshot, so passing this adapter's items shows them as
     * before the copy.
     */
    fun replaceItems(items: ArrayList<BatchProgressModel>) {
        val items = ArrayList(items)
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, readOnly)
    }

    fun setListener(callback: BatchProgressListener) {
        listener = callback
        // Rows capture the listener when bound, so rows bound before this call still hold the old
        // or null listener until rebound here.
        notifyDataSetChanged()
    }

    interface BatchProgressListener {
        fun onItemSelected(id: Int, name: String, position: Int, token: String)

        fun onActionSelected(selected: Boolean, token: String)
    }
}

class BatchProgressViewHolder(view: View, readOnly: Boolean) : RecyclerView.ViewHolder(view) {
    private val name: TextView = view.findViewById(R.id.name)!!
    private val action: CheckBox = view.findViewById(R.id.action)!!

    init {
        // Applied once per holder at creation, since readOnly never changes for an adapter.
        if (readOnly) action.visibility = View.GONE
    }

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) {
        name.text = item.name
        // bindingAdapterPosition is read at click time, so it reflects the row's current position
        // rather than the position at bind.
        itemView.setOnClickListener { listener?.onItemSelected(item.id, item.name, bindingAdapterPosition, item.token) }
        // Each bind replaces the previous callbacks, so a recycled holder reports its current
        // item's token.
        action.setOnCheckedChangeListener { _, isChecked -> listener?.onActionSelected(isChecked, item.token) }
    }
}
