/*
 * Mutes a VideoView by registering its own prepared listener once in the constructor and keeping
 * any listener set later in a field, so each prepared player gets volume zero before that listener
 * is called.
 */
package com.CysaVex.Video;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * VideoView that plays with no sound: the prepared player is muted before its user's listener runs.
 */
public class MutedVideoView extends VideoView {

    private MediaPlayer.OnPreparedListener _onPreparedListener = null;

    public MutedVideoView(Context context) {
        super(context);
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Muting first means a listener that sets the volume itself still has the last
                // word.
                mp.setVolume(0, 0);
                if (_onPreparedListener != null) {
                    _onPreparedListener.onPrepared(mp);
                }
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        // Replaces rather than chains: only the last listener set is forwarded, and null stops
        // forwarding.
        _onPreparedListener = l;
    }
}
