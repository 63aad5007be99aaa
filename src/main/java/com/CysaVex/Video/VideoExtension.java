package com.CysaVex.Video;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension that the AIR runtime loads; the functions read the context it makes from here.
 */
public class VideoExtension implements FREExtension {

    /**
     * Static so the functions can reach the context. Each createContext call replaces it.
     */
    public static VideoExtensionContext context;

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        context = new VideoExtensionContext();
        return context;
    }

    @Override
    public void dispose() {
    }
}
