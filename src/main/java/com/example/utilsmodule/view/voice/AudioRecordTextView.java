package com.example.utilsmodule.view.voice;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The voice-comment record button. A finished recording is handed to its
 * {@link AudioFinishRecorderListener} with its length in seconds and its file.
 */
public class AudioRecordTextView extends AppCompatTextView {

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    public AudioRecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
