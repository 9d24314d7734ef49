/*
 * Receives long clicks with the item position and its adapter.
 */
package com.nordetix.video.christmas.adapter;

public interface ItemLongClickListener {
    void onItemLongClick(int position, SelectableAdapter adapter);
}
