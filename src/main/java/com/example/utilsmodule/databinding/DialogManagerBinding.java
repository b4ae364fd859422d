/*
 * Holds typed references to the dialog_manager layout's root LinearLayout, its two ImageViews and
 * its TextView. Both inflate methods build the view tree unattached, optionally add it to the
 * parent, and pass it to bind. bind looks up each child by id in turn and builds the binding only
 * when all three are found. Otherwise it throws, naming the first missing id.
 */
package com.example.utilsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.utilsmodule.R;

public final class DialogManagerBinding implements ViewBinding {
    public final ImageView dialogIcon;
    public final ImageView dialogVoice;
    private final LinearLayout rootView;
    public final TextView recorderDialogtext;

    private DialogManagerBinding(LinearLayout rootView, ImageView dialogIcon, ImageView dialogVoice, TextView recorderDialogtext) {
        this.rootView = rootView;
        this.dialogIcon = dialogIcon;
        this.dialogVoice = dialogVoice;
        this.recorderDialogtext = recorderDialogtext;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the layout root itself reaches bind rather
        // than the parent; attaching is done on the next lines.
        View root = inflater.inflate(R.layout.dialog_manager, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogManagerBinding bind(View rootView) {
        // id holds the view currently looked up, so the error names the missing one
        int id = R.id.dialog_icon;
        ImageView dialogIcon = (ImageView) rootView.findViewById(id);
        if (dialogIcon != null) {
            id = R.id.dialog_voice;
            ImageView dialogVoice = (ImageView) rootView.findViewById(id);
            if (dialogVoice != null) {
                id = R.id.recorder_dialogtext;
                TextView recorderDialogtext = (TextView) rootView.findViewById(id);
                if (recorderDialogtext != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return new DialogManagerBinding((LinearLayout) rootView, dialogIcon, dialogVoice, recorderDialogtext);
                }
            }
        }
        // Reached when any lookup returns null. id still holds that view's id, e.g.
        // recorder_dialogtext when only the text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
