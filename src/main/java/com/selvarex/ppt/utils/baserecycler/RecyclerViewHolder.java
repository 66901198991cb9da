/*
 * Wraps one row view and caches its child views by id in a SparseArray, so bindData can call
 * findViewById or setText on every binding without searching the view tree again; the cache lives
 * as long as the holder, across recycling.
 */
package com.selvarex.ppt.utils.baserecycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of RecyclerAdapter; views found by id are remembered for the row's next binding.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled lazily; an id that finds no view is stored as null and, since get then returns null
     * again, is searched anew each time.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's view with this id, as the type the caller asks for. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked: a wrong T shows up as a ClassCastException where the caller assigns the
        // result, not here.
        return (T) view;
    }

    /** Shows text in the row's TextView with this id. */
    public RecyclerViewHolder setText(int id, String text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        // Returns the holder so calls chain.
        return this;
    }
}
