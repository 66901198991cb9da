/*
 * Turns a list into RecyclerView rows. onCreateViewHolder inflates the layout the subclass picks
 * for the view type, wraps it in a RecyclerViewHolder and gives it a tap listener.
 * onBindViewHolder passes the holder, the list item and its position to bindData, and getItemCount
 * reads the list's current size on every call.
 */
package com.selvarex.ppt.utils.baserecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over the caller's own list: the subclass names each row's layout and fills it.
 * The list is kept, not copied, so changing it and calling notifyDataSetChanged updates the rows.
 * Parameters stay un-annotated so Kotlin subclasses may take the item as nullable or non-null.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final List<T> list;
    /**
     * Null until setOnItemClickListener is called; taps made while it is null are dropped, not
     * queued.
     */
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(List<T> list) {
        this.list = list;
    }

    /** The layout of a row of this view type. */
    public abstract int getLayoutIdType(int viewType);

    /** Fills one row for the item at position. */
    public abstract void bindData(RecyclerViewHolder holder, T item, int position);

    /** Row taps are reported with the tapped row's view and its position in the list. */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from the parent but is left
        // for RecyclerView to attach, which it requires of new holders.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutIdType(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // One listener per created holder; the position is read at tap time because a recycled
        // holder is rebound to other positions.
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION comes back while the row is being removed or before pending adapter
            // changes are laid out; such taps are ignored.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The position indexes the list directly, so the list must not change size without a
        // notify call, or get throws IndexOutOfBoundsException.
        bindData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
