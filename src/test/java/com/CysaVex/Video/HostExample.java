/*
 * Both tests funnel into print, which reads the content view's children, the shared container's
 * position, and the video view's layout size and shadow playback state. The extension test reads
 * these through the static VideoExtension.context, which createContext set to the context it
 * drives.
 */
package com.CysaVex.Video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Does the host's part, with Robolectric as Android: starts MyActivity as Android would, or loads
 * the extension and calls its functions as the AIR runtime would, and prints what the screen then
 * holds. Run by the README's commands, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void myActivity() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        print(activity.getRootContainer(), activity.getVideoContainer(), activity.getVideoView());
    }

    @Test
    public void videoExtension() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FREExtension extension = new VideoExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        // The context needs the activity before any function runs, since its views are built from
        // it.
        context.setActivity(activity);
        Map<String, FREFunction> functions = context.getFunctions();
        // setSize gets width 320, height 240, x 15 and y 25; the other functions get no arguments.
        FREObject[] sizeArgs = {FREObject.newObject(320), FREObject.newObject(240), FREObject.newObject(15), FREObject.newObject(25)};
        int dialogs = 0;
        for (String name : new String[] {"init", "showPlayer", "setSize", "hidePlayer"}) {
            functions.get(name).call(context, name.equals("setSize") ? sizeArgs : new FREObject[0]);
            System.out.println("after " + name + ":");
            // Arguments are evaluated left to right, so getVideoContainer runs before
            // getVideoView, placing the view in the container and giving it layout params.
            print(VideoExtension.context.getRootContainer(), VideoExtension.context.getVideoContainer(), VideoExtension.context.getVideoView());
            // dialogs persists across the loop, so each dialog is printed once, under the step
            // that showed it.
            for (; dialogs < ShadowDialog.getShownDialogs().size(); dialogs++) {
                System.out.println("  dialog: " + shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(dialogs)).getMessage());
            }
        }
    }

    private void print(ViewGroup content, View container, VideoView videoView) {
        System.out.println("  content view holds " + content.getChildCount() + " view(s)");
        for (int i = 0; i < content.getChildCount(); i++) {
            // Assumes each child of the content view is a ViewGroup whose first child is a
            // VideoView; any other child would fail the cast.
            ViewGroup child = (ViewGroup) content.getChildAt(i);
            System.out.println("  " + (child == container ? "the video container" : "another container")
                    + " holding a video view " + shadowOf((VideoView) child.getChildAt(0)).getVideoURIString());
        }
        ShadowVideoView video = shadowOf(videoView);
        // The Robolectric shadow's START state is what counts as playing here.
        System.out.println("  video container at x " + container.getX() + ", y " + container.getY()
                + "; video view " + videoView.getLayoutParams().width + " by " + videoView.getLayoutParams().height
                + (video.getCurrentVideoState() == ShadowVideoView.START ? ", playing" : ", not playing"));
    }
}
