/*
 * Exercises each extension function through the same map the AIR runtime would get, against a
 * fresh bare activity per test, and inspects the activity's content view afterwards. Because
 * createContext replaces the static VideoExtension.context, that field refers to each test's own
 * context, and tests read the shared container and video view through it.
 */
package com.CysaVex.Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoExtensionTest {

    private FREContext context;
    private ViewGroup content;

    @Before
    public void loadExtension() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new VideoExtension().createContext("");
        context.setActivity(activity);
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Wraps each int in an FREObject in order and looks the function up anew, so a misspelt name
     * gives a NullPointerException.
     */
    private FREObject call(String name, int... ints) {
        FREObject[] args = new FREObject[ints.length];
        for (int i = 0; i < ints.length; i++) {
            args[i] = FREObject.newObject(ints[i]);
        }
        return context.getFunctions().get(name).call(context, args);
    }

    @Test
    public void initAddsCentredLoadedVideo() {
        call("init");
        assertEquals(1, content.getChildCount());
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // The container must be centred by gravity in the content view, and init must report
        // through an alert dialog titled extension.
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals("android.resource://com.CysaVex.Video/" + R.raw.ww,
                shadowOf((VideoView) container.getChildAt(0)).getVideoURIString());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("extension", dialog.getTitle());
        assertEquals("added view. no what?", dialog.getMessage());
    }

    @Test
    public void showPlayerAttachesTheContainerOnce() {
        call("showPlayer");
        call("showPlayer");
        assertEquals(1, content.getChildCount());
        // A second showPlayer must not add a second child, and the one child is the lazily built
        // shared container.
        assertSame(VideoExtension.context.getVideoContainer(), content.getChildAt(0));
    }

    @Test
    public void setSizeNeedsFourInts() {
        call("showPlayer");
        // Runs any work queued on the main looper before the layout params are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup.LayoutParams params = VideoExtension.context.getVideoView().getLayoutParams();
        // Three ints are too few: setSize must return null and leave the params untouched, still
        // MATCH_PARENT from getVideoContainer.
        assertNull(call("setSize", 320, 240, 15));
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);

        call("setSize", 320, 240, 15, 25);
        // params was captured before the call, so these asserts pass only if setSize changes that
        // same params object in place.
        assertEquals(320, params.width);
        assertEquals(240, params.height);
        assertTrue(VideoExtension.context.getVideoView().isLayoutRequested());
        assertEquals(15f, VideoExtension.context.getVideoContainer().getX(), 0f);
        assertEquals(25f, VideoExtension.context.getVideoContainer().getY(), 0f);
    }

    @Test
    public void hidePlayerDetachesTheContainer() {
        call("showPlayer");
        call("hidePlayer");
        // Hiding an already detached container must not fail.
        call("hidePlayer");
        assertEquals(0, content.getChildCount());
    }
}
