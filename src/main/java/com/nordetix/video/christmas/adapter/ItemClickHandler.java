/*
 * Click listener that lets the adapter's interceptor decide whether a tapped item becomes
 * selected.
 */
package com.nordetix.video.christmas.adapter;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {
    final SelectableViewHolder holder;

    ItemClickHandler(SelectableViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 拦截器返回true时选中该item
        if (holder.clickInterceptor != null && holder.adapter != null && holder.clickInterceptor.onItemClick(holder.getPosition(), holder.adapter)) {
            // Selection happens only when both references are set and the interceptor returns
            // true.
            holder.adapter.setItemSelected(holder.getPosition(), true);
        }
    }
}
