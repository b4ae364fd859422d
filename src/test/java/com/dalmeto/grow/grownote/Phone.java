// Stand-in for the phone's sound hardware, for the start and the tests (set in robolectric.properties):
// Robolectric's recorder and player keep only their state, so these shadows play the phone's part.
// The recorder leaves a sound file where it was told to record, as a phone's does, and the player
// plays any source it is given (a video as 1280x720).
package com.dalmeto.grow.grownote;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import java.io.IOException;
import java.io.RandomAccessFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public final class Phone {

    /** Length of every recording, in milliseconds. */
    public static final int RECORDING = 3000;

    private Phone() {
    }

    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {

        /** Leaves a recording at the output path: an MPEG-4 audio file with no samples (silence). */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (RandomAccessFile file = new RandomAccessFile(getOutputPath(), "rw")) {
                file.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' ', 0, 0, 0, 0,
                        'M', '4', 'A', ' ', 'm', 'p', '4', '2'});
                file.write(new byte[] {0, 0, 0, 8, 'm', 'd', 'a', 't'});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ShadowMediaMetadataRetriever.addMetadata(getOutputPath(),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(RECORDING));
        }
    }

    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {

        @Override
        public void doSetDataSource(DataSource source) {
            if (getMediaInfo(source) == null) addMediaInfo(source, new MediaInfo(RECORDING, 0));
            ReflectionHelpers.setField(this, "videoWidth", 1280);
            ReflectionHelpers.setField(this, "videoHeight", 720);
            super.doSetDataSource(source);
        }
    }
}
