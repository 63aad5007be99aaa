/*
 * Adobe AIR native extension function that builds a looping video player and adds it, centred, to
 * the activity's content view. The call stores the context first, then gets the root container and
 * builds a FrameLayout holding a full-size VideoView. It adds that frame to the root with
 * wrap-content size. The video source is a raw resource URI built from the package name and a
 * resource id that is looked up by name. Each step shows a modal alert dialog with a progress
 * message.
 */
package com.CysaVex.Video;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class InitFunction implements FREFunction
{
	FREContext context;
	
	@Override
	public FREObject call(FREContext freContext, FREObject[] freObjects)
	{
		// This must run first, because alert and getVideoView read this field and would fail on a
		// null context.
		context = freContext;

		alert("init");

		ViewGroup rootContainer = (ViewGroup) getRootContainer(freContext.getActivity());
		alert("got rootContainer" + rootContainer.toString());
		ViewGroup videoContainer = getVideoContainer(freContext.getActivity());
		alert("got vidCont " + videoContainer.toString());

		// The frame wraps its content, so its size follows the video view's measured size, and
		// Gravity.CENTER places it in the middle of the content view.
		rootContainer.addView(videoContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		alert("added view. no what?");
		return null;
	}
	
	private void alert(String msg)
	{
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(context.getActivity());
		dlgAlert.setMessage(msg);
		dlgAlert.setTitle("extension");
		dlgAlert.setPositiveButton("OK", null);
		dlgAlert.setCancelable(true);
		dlgAlert.create().show();
	}

	public View getRootContainer(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

    public ViewGroup getVideoContainer(Activity activity) {
		ViewGroup videoContainer = new FrameLayout(activity);
        videoContainer.addView(getVideoView(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return videoContainer;
    }

    private VideoView getVideoView(Activity activity) {
        final VideoView videoHolder = new VideoView(activity);
        alert("creating videoView");
        // The id comes from the extension context's lookup by resource name, not from a compiled R
        // constant.
        Uri uri = Uri.parse("android.resource://" + context.getActivity().getPackageName() + "/" + context.getResourceId("raw.ww"));
        alert("after URI " + uri);
        videoHolder.setVideoURI(uri);

        // Playback starts only once the media is prepared, and looping is then switched on so the
        // clip repeats.
        videoHolder.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoHolder.start();
                mp.setLooping(true);
            }
        });

        return videoHolder;
    }


}
