/*
 * View holder that wires click and long-click handlers to its item view and shows selection by
 * setting both the selected and activated flags. The handlers read this holder's fields when a
 * click happens, so each rebind by SelectableAdapter changes their behaviour without reinstalling
 * listeners.
 */
package com.nordetix.video.christmas.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SelectableViewHolder extends RecyclerView.ViewHolder {
    private View view;
    ItemClickInterceptor clickInterceptor;
    ItemLongClickListener longClickListener;
    SelectableAdapter adapter;
    /**
     * Created once per holder and kept for its lifetime.
     */
    private View.OnClickListener clickHandler = new ItemClickHandler(this);
    private View.OnLongClickListener longClickHandler = new ItemLongClickHandler(this);

    public SelectableViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        view.setOnClickListener(clickHandler);
        view.setOnLongClickListener(longClickHandler);
    }

    protected void setClickInterceptor(ItemClickInterceptor interceptor) {
        this.clickInterceptor = interceptor;
    }

    protected void setLongClickListener(ItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    protected void setAdapter(SelectableAdapter adapter) {
        this.adapter = adapter;
    }

    public View getView(){
        return view;
    }

    public void setSelectedState(boolean selected){
        // Both flags are set so state drawables keyed on either one respond.
        view.setSelected(selected);
        view.setActivated(selected);
    }

    public boolean isItemSelected(){
        // Only the selected flag is read; setSelectedState keeps activated in step with it.
        return view.isSelected();
    }
    protected void updateSelection() {
        // Requires setAdapter to have been called first, or this throws NullPointerException.
        setSelectedState(getPosition() == adapter.getSelectedPosition());
    }
}
