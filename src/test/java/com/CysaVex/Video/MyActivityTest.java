/*
 * Starts MyActivity under Robolectric and checks that it shows one container at x 0, y 300. That
 * container holds a 400 by 400 video view with the raw ww resource, already started. The test then
 * fires the view's prepared listener by hand.
 */
package com.CysaVex.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Test
    public void startShowsOneLoopingMutedVideo() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        ViewGroup content = activity.getRootContainer();
        FrameLayout container = activity.getVideoContainer();
        MutedVideoView videoView = activity.getVideoView();
        assertEquals(1, content.getChildCount());
        assertSame(content, container.getParent());
        assertEquals(0f, container.getX(), 0f);
        assertEquals(300f, container.getY(), 0f);
        assertEquals(400, videoView.getLayoutParams().width);
        assertEquals(400, videoView.getLayoutParams().height);
        assertEquals("android.resource://com.CysaVex.Video/" + R.raw.ww, shadowOf(videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());

        // The shadow returns the listener MutedVideoView registered itself, so one call checks
        // both steps: the mute and the looping listener it forwards to.
        MediaPlayer player = new MediaPlayer();
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        // Only the left volume is checked; setVolume(0, 0) sets both channels.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
    }
}
