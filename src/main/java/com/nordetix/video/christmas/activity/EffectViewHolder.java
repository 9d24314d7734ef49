/*
 * Holds one effect row's icon, title and download badge views, looked up once from the row layout
 * so EffectListAdapter.bindItem can set them without searching the view tree on each bind.
 */
package com.nordetix.video.christmas.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.video.christmas.R;
import com.nordetix.video.christmas.adapter.SelectableViewHolder;

class EffectViewHolder extends SelectableViewHolder {

        public ImageView iconView;
        public TextView titleView;
        public ImageView downloadIconView;

        public EffectViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            downloadIconView = itemView.findViewById(R.id.download_icon);
        }


}
