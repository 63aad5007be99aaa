/*
 * Resizes the video view and moves its container from four integer call arguments, then returns
 * null.
 */
package com.CysaVex.Video.functions;

import android.view.ViewGroup;

import com.CysaVex.Video.VideoExtension;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Reads four ints from the native call: the width and the height, then x and y for the container.
 */
public class SetSizeFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        int ww = 0;
        int hh = 0;
        int xx = 0;
        int yy = 0;

        // A failure such as fewer than four arguments or a non-int value is printed and swallowed.
        // The layout changes come after all four reads, so none of them is applied.
        try {
            ww = args[0].getAsInt();
            hh = args[1].getAsInt();
            xx = args[2].getAsInt();
            yy = args[3].getAsInt();

            ViewGroup.LayoutParams params = VideoExtension.context.getVideoView().getLayoutParams();
            params.width = ww;
            params.height = hh;
            // Changing fields on the params alone does not relayout; this request makes the new
            // width and height take effect.
            VideoExtension.context.getVideoView().requestLayout();
            VideoExtension.context.getVideoContainer().setX(xx);
            VideoExtension.context.getVideoContainer().setY(yy);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
