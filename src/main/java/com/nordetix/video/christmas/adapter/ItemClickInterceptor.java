/*
 * Decides per click whether the item should become selected.
 */
package com.nordetix.video.christmas.adapter;

public interface ItemClickInterceptor {
    boolean onItemClick(int position, SelectableAdapter adapter);
}
