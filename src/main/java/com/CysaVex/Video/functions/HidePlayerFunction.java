/*
 * Removes the video container, obtained through the extension's static context, from the root
 * content view. The call's own context and arguments are unused, and it returns null.
 */
package com.CysaVex.Video.functions;

import android.view.ViewGroup;

import com.CysaVex.Video.VideoExtension;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class HidePlayerFunction implements FREFunction{
    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        ViewGroup rootContainer = VideoExtension.context.getRootContainer();
        ViewGroup videoContainer = VideoExtension.context.getVideoContainer();
        rootContainer.removeView(videoContainer);

        return null;
    }
}
