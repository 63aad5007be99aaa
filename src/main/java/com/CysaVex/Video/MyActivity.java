/*
 * Activity that drives the video player directly: it loads a URI, shows, hides, sizes and
 * positions the player. The view and its FrameLayout container are created lazily and cached in
 * fields, so every method works on one shared MutedVideoView inside one container. showPlayer
 * attaches the container only when it has no parent, and hidePlayer detaches it. onCreate loads,
 * shows, hides and resizes to 200 by 200 at (20,20). It then loads again, shows, and resizes to
 * 400 by 400 at (0,300).
 */
package com.CysaVex.Video;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MyActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener {

    private MutedVideoView _videoView = null;
    private FrameLayout _videoContainer = null;
    private boolean _isInited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadVideo("android.resource://" + getPackageName() + "/" + R.raw.ww);
        showPlayer();
        hidePlayer();
        setSize(200,200,20,20);

        loadVideo("android.resource://" + getPackageName() + "/" + R.raw.ww);
        showPlayer();
        setSize(400,400,0,300);

    }


    public ViewGroup getRootContainer() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    public FrameLayout getVideoContainer() {
        // The container is built once, so the cached view is added to it only once and never gets
        // a second parent.
        if (_videoContainer == null) {
            _videoContainer = new FrameLayout(this);
            _videoContainer.addView(getVideoView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return _videoContainer;
    }

    public MutedVideoView getVideoView() {
        if (_videoView == null) {

            _videoView = new MutedVideoView(this);
            // This places the video surface above the rest of the window's content.
            _videoView.setZOrderOnTop(true);
            _videoView.setOnCompletionListener(this);
            _videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);

                }
            });
        }

        return _videoView;
    }

    private void alert(String msg)
    {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setMessage(msg);
        dlgAlert.setTitle("extension");
        dlgAlert.setPositiveButton("OK", null);
        dlgAlert.setCancelable(true);
        dlgAlert.create().show();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    /**
     * Playback is started right after the URI is set, and the prepared listener still turns
     * looping on.
     */
    public void loadVideo(String url) {
        getVideoView().setVideoURI(Uri.parse(url));
        getVideoView().start();
    }

    /**
     * The size goes on the video view's layout params, which exist only after getVideoContainer
     * has added the view. Without that, params is null and this throws. The position goes on the
     * container. For example, setSize(400,400,0,300) asks for a 400 by 400 video whose container
     * sits 300 pixels down.
     */
    public void setSize(int ww, int hh, int xx, int yy) {
        ViewGroup.LayoutParams params = getVideoView().getLayoutParams();
        params.width = ww;
        params.height = hh;
        getVideoContainer().setX(xx);
        getVideoContainer().setY(yy);
    }

    public void showPlayer() {
        ViewGroup rootContainer = getRootContainer();
        ViewGroup videoContainer = getVideoContainer();
        if (videoContainer.getParent() == null) {
            rootContainer.addView(videoContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY));
        }
    }

    public void hidePlayer() {
        ViewGroup rootContainer = getRootContainer();
        ViewGroup videoContainer = getVideoContainer();
        rootContainer.removeView(videoContainer);
    }


}
