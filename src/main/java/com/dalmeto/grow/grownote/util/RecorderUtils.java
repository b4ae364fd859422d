package com.dalmeto.grow.grownote.util;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AAC (.m4a) file under the app's files dir, one recording at a time.
 */
public class RecorderUtils {
    private MediaRecorder recorder;
    private String currentFilePath;
    /** True while a recording runs. */
    private boolean isPrepared;

    /** Starts a new recording into a new file; stays not prepared when the recorder fails. */
    public void startRecord(Context context) {
        if (isPrepared) {
            return;
        }
        File dir = new File(context.getFilesDir(), "voice");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            file.delete();
            return;
        }
        recorder = mediaRecorder;
        currentFilePath = file.getAbsolutePath();
        isPrepared = true;
    }

    /** Stops the recording and frees the recorder; the file stays at getCurrentFilePath(). */
    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Stopped right after starting: nothing usable was recorded.
                new File(currentFilePath).delete();
            }
            recorder.release();
            recorder = null;
        }
        isPrepared = false;
    }

    /** Deletes the last recording's file. */
    public void delete() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    public boolean isIsPrepared() {
        return isPrepared;
    }
}
