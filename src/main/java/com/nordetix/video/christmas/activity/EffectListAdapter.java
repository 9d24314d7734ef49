/*
 * Feeds a RecyclerView the list of filter effects, each row showing a preview icon, a name and a
 * download badge. The effects are copied into a list at construction. After the base
 * SelectableAdapter binding, bindItem picks the row's thumbnail state from three things: the
 * effect's download URL, any running DownloadManager task for it, and whether its files already
 * exist. The drawing for each state comes from static helpers on MainActivity.
 */
package com.nordetix.video.christmas.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.video.christmas.R;
import com.nordetix.video.christmas.adapter.SelectableAdapter;
import com.nordetix.video.christmas.adapter.SelectableViewHolder;
import com.nordetix.video.christmas.camera.FilterEffect;
import com.nordetix.video.christmas.download.DownloadManager;
import com.nordetix.video.christmas.download.DownloadTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class EffectListAdapter extends SelectableAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the effects in the order the given collection iterates them; adapter positions index
     * straight into this list.
     */
    private List<FilterEffect> items = new ArrayList<FilterEffect>();

    public EffectListAdapter(RecyclerView recyclerView, Collection<FilterEffect> effects) {
        super(recyclerView);
        inflater = LayoutInflater.from(recyclerView.getContext());
        items.addAll(effects);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindItem(SelectableViewHolder vh, int position) {
        super.bindItem(vh, position);
        FilterEffect item = (FilterEffect) getItem(position);
        EffectViewHolder holder = (EffectViewHolder) vh;
        holder.iconView.setBackgroundResource(item.getPreviewResId());
        holder.titleView.setText(item.getName());
        // The badge is hidden but keeps its space once the effect's files are on disk.
        holder.downloadIconView.setVisibility(item.filesExist() ? View.INVISIBLE : View.VISIBLE);
        String downloadUrl = item.getDownloadUrl();
        // The row view carries its download URL as its tag. The URL may be null or empty, and the
        // isEmpty check below treats both as having no URL.
        holder.getView().setTag(downloadUrl);
        // With a URL there are three states: a running task shows its downloaded and total counts
        // as progress, existing files show the fallback thumbnail, and anything else shows the
        // default thumbnail. Effects without a URL get the fallback thumbnail.
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (DownloadManager.hasTask(downloadUrl)) {
                DownloadTask downloadTask = DownloadManager.getTask(downloadUrl);
                MainActivity.showDownloadProgress(holder.getView(), downloadTask.downloaded, downloadTask.total);
            } else if (item.filesExist()) {
                MainActivity.showFallbackThumbnail(holder.getView());
            } else {
                MainActivity.showDefaultThumbnail(holder.getView());
            }
        } else {
            MainActivity.showFallbackThumbnail(holder.getView());
        }
    }

    /**
     * Every view type inflates the same row layout.
     */
    public SelectableViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_effect, parent, false);
        return new EffectViewHolder(view);
    }

    /**
     * Creation goes through inflateViewHolder, so each holder is an EffectViewHolder, which
     * bindItem relies on when it casts.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


}
