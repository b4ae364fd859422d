/*
 * Supplies a generic RecyclerView adapter that inflates one data-bound layout per row and hands
 * binding and click wiring to subclasses. onCreateViewHolder inflates getLayoutID into a
 * ViewHolder. onBindViewHolder then calls initListener before initData for that row's item. Any
 * view a subclass registers with the holder sends its clicks to one shared callback, along with
 * the view, its id and the last bound position. notifyDataSetChangedList replaces the whole list.
 */
package com.dalmeto.grow.grownote.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VB : ViewDataBinding, T> : RecyclerView.Adapter<BaseAdapter<VB, T>.ViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder, so the two-argument constructor or
     * notifyDataSetChangedList has to set it before the adapter is attached.
     */
    private lateinit var list: List<T>
    private lateinit var onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit

   constructor()

    constructor(list: List<T>, onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit) : this() {
        this.list = list
        this.onHolderItemClickListener = onHolderItemClickListener
    }

    inner class ViewHolder(val dataBinding: VB) : RecyclerView.ViewHolder(dataBinding.root), View.OnClickListener {
        /**
         * Starts at -1 and is overwritten on every bind, so a recycled holder reports the position
         * it now shows, not the one it was created for.
         */
        var mPosition = -1
        fun initData(data: T, position: Int, itemViewType: Int) {
            mPosition = position
            this@BaseAdapter.initData(dataBinding, data, position, itemViewType)
        }

        fun initListener(holder: BaseAdapter<VB, T>.ViewHolder) {
            this@BaseAdapter.initListener(holder)
        }

        override fun onClick(v: View?) {
            // Passes the tapped view's id so that one callback can tell apart several views
            // registered on the same holder.
            onHolderItemClickListener(v!!, v.id, mPosition)
        }

    }

    abstract fun getLayoutID(): Int
    abstract fun initData(dataBinding: VB, data: T, position: Int, itemViewType: Int)
    abstract fun initListener(holder: BaseAdapter<VB, T>.ViewHolder)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val view = DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), getLayoutID(), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initListener(holder)
        holder.initData(list[position], position, getItemViewType(position))
    }

    fun notifyDataSetChangedList(list: List<T>) {
        this.list = list
        // Redraws every row without diffing, whatever changed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
