/*
 * Wraps the layout_paint_view layout, whose root is a FrameLayout and whose child views are not
 * bound here. inflate builds the view tree, optionally attaches it to the parent and passes it to
 * bind, which only wraps the root.
 */
package com.example.utilsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.example.utilsmodule.R;

public final class LayoutPaintViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    private LayoutPaintViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutPaintViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPaintViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_paint_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPaintViewBinding bind(View rootView) {
        // With no child ids to look up, a null root is the only missing-view case checked.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a FrameLayout throws ClassCastException here.
        return new LayoutPaintViewBinding((FrameLayout) rootView);
    }
}
