package com.nordetix.ad.widget;

/**
 * Interface definition for a callback to be invoked when exit button was clicked
 *
 */

public interface ExitAdClickListener {

    /**
     * Called when exit button was clicked
     * @param dialog the dialog that contains the exit button
     */
    void onExitClick(ExitAdDialog dialog);
}
