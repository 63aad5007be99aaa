/*
 * Maps the function names the AIR app calls to function objects, and keeps one video view and one
 * frame container for them to share. Both are built lazily on first request from the activity the
 * host set. The container is built around the video view, so asking for the container also creates
 * the view. The activity must be set before either getter is first called.
 */
package com.CysaVex.Video;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.CysaVex.Video.functions.HidePlayerFunction;
import com.CysaVex.Video.functions.SetSizeFunction;
import com.CysaVex.Video.functions.ShowPlayerFunction;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The extension's context: its functions by the names the AIR app calls, and the one video view and
 * container that they share.
 */
public class VideoExtensionContext extends FREContext {

    private MutedVideoView _videoView = null;
    private FrameLayout _videoContainer = null;

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        // Each call builds new function objects; the shared state lives in this context, not in
        // them.
        functions.put("init", new InitFunction());
        functions.put("showPlayer", new ShowPlayerFunction());
        functions.put("hidePlayer", new HidePlayerFunction());
        functions.put("setSize", new SetSizeFunction());
        return functions;
    }

    @Override
    public void dispose() {
    }

    public ViewGroup getRootContainer() {
        return getActivity().findViewById(android.R.id.content);
    }

    public FrameLayout getVideoContainer() {
        if (_videoContainer == null) {
            _videoContainer = new FrameLayout(getActivity());
            _videoContainer.addView(getVideoView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return _videoContainer;
    }

    public MutedVideoView getVideoView() {
        if (_videoView == null) {
            _videoView = new MutedVideoView(getActivity());
            _videoView.setZOrderOnTop(true);
            // Through MutedVideoView this listener runs after the player is muted, so the prepared
            // video is both silent and looping.
            _videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });
        }
        return _videoView;
    }
}
