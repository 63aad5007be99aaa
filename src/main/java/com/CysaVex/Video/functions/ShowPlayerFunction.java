/*
 * Attaches the video container to the root content view with wrap-content size and no gravity,
 * which puts it at the top-left. From there, positions set by SetSizeFunction are measured, and
 * the call returns null.
 */
package com.CysaVex.Video.functions;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.CysaVex.Video.VideoExtension;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowPlayerFunction implements FREFunction{

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        ViewGroup rootContainer = VideoExtension.context.getRootContainer();
        ViewGroup videoContainer = VideoExtension.context.getVideoContainer();

        // A view may have only one parent, and adding it again would throw. This check makes
        // repeated show calls do nothing.
        if (videoContainer.getParent() == null) {
            rootContainer.addView(videoContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY));
        }

        return null;
    }

}
