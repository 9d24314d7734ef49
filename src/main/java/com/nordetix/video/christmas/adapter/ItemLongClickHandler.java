/*
 * Long-click listener that forwards to the holder's listener and reports the event as handled.
 */
package com.nordetix.video.christmas.adapter;

import android.view.View;

class ItemLongClickHandler implements View.OnLongClickListener {
    final SelectableViewHolder holder;

    ItemLongClickHandler(SelectableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        if (holder.longClickListener != null && holder.adapter != null) {
            holder.longClickListener.onItemLongClick(holder.getPosition(), holder.adapter);
            return true;
        }
        // False leaves the long click unconsumed, so the view's default handling applies.
        return false;
    }
}
