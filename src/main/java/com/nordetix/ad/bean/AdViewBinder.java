/*
 * Contract for objects that fill an ad layout and are later detached from it through the view's
 * tag.
 */
package com.nordetix.ad.bean;

import android.view.View;

public interface AdViewBinder {
    void bind(View view);

    void unbind(View view);
}
