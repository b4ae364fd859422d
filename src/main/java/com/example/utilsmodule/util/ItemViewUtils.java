/*
 * Wraps one inflated root view and returns its children by id, each getter typed to the view class
 * the caller names. findViewById takes its type from the return, so an id paired with the wrong
 * getter ends in a ClassCastException. An id not found under the root gives null.
 */
package com.example.utilsmodule.util;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Finds the views of an inflated layout by id, typed for the caller.
 */
public class ItemViewUtils {
    /**
     * Only searched, never replaced; each getter looks the id up again on every call.
     */
    private final View rootView;

    public ItemViewUtils(View rootView) {
        this.rootView = rootView;
    }

    public TextView getTextView(int id) {
        return rootView.findViewById(id);
    }

    public Button getButton(int id) {
        return rootView.findViewById(id);
    }

    public ImageView getImageView(int id) {
        return rootView.findViewById(id);
    }

    public ImageButton getImageButtonView(int id) {
        return rootView.findViewById(id);
    }

    public FrameLayout getFrameLayoutView(int id) {
        return rootView.findViewById(id);
    }

    public ProgressBar getProgressBar(int id) {
        return rootView.findViewById(id);
    }
}
