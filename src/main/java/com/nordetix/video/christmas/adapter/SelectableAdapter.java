/*
 * RecyclerView adapter base that keeps at most one selected position. bindItem gives each
 * SelectableViewHolder this adapter and its listeners; the holder's click handlers then call back
 * into setItemSelected. Visible rows have their selected state changed directly; rows not on
 * screen are marked changed, so the next bind applies the state through updateSelection.
 */
package com.nordetix.video.christmas.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * Tracks a single selected item; NO_POSITION means nothing is selected.
 */
public abstract class SelectableAdapter extends RecyclerView.Adapter{
    private ItemClickInterceptor clickInterceptor;

    private ItemLongClickListener longClickListener;

    private RecyclerView recyclerView;

    private int selectedPosition = RecyclerView.NO_POSITION;

    private boolean selectionEnabled = true;

    public SelectableAdapter(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every view holder must be a SelectableViewHolder, or this cast throws.
        bindItem((SelectableViewHolder) holder, position);
    }

    public abstract Object getItem(int position);

    /**
     * Does nothing while selection is disabled. Selecting a new item clears the previous one;
     * deselecting the current item resets the selection to NO_POSITION.
     */
    public void setItemSelected(int position, boolean selected) {
        if (!selectionEnabled) {
            return;
        }

        // Example: with 2 selected, selecting 5 marks 5 on, then 2 off, and stores 5; deselecting
        // 5 marks it off and resets to NO_POSITION.
        refreshItem(position, selected);
        if (selected) {
            if (position != selectedPosition) {
                // With no prior selection this passes NO_POSITION, which refreshItem ignores.
                refreshItem(selectedPosition, false);
                selectedPosition = position;
            }
        } else if (isSelectedPosition(position)) {
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    private boolean isSelectedPosition(int position) {
        return position != RecyclerView.NO_POSITION && selectedPosition == position;
    }


    private void refreshItem(int position, boolean selected) {
        // NO_POSITION is -1, so only non-negative positions pass.
        if (position > RecyclerView.NO_POSITION) {
            SelectableViewHolder holder = (SelectableViewHolder) recyclerView.findViewHolderForPosition(position);
            // A visible holder is touched only when its state differs from the target.
            if (holder != null && holder.isItemSelected() != selected) {
                holder.setSelectedState(selected);
            }
            // A position with no holder on screen is rebound instead, picking up the stored
            // selection.
            if (position >= 0 && position < getItemCount() && holder == null) {
                notifyItemChanged(position);
            }
        }
    }

    public void bindItem(SelectableViewHolder holder, int position) {
        Log.e("adapter", "position is " + position);
        holder.setClickInterceptor(clickInterceptor);
        holder.setLongClickListener(longClickListener);
        // The adapter must be set before updateSelection, which reads the selected position
        // through it.
        holder.setAdapter(this);
        holder.updateSelection();
    }

    public void setClickInterceptor(ItemClickInterceptor clickInterceptor) {
        this.clickInterceptor = clickInterceptor;
    }

    protected int getSelectedPosition() {
        return selectedPosition;
    }
}
