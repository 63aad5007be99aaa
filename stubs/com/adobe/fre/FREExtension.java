// Stand-in for Adobe AIR's runtime API, which no registry serves: only what this extension calls.
package com.adobe.fre;

/** What the runtime loads: it calls initialize, then createContext, and dispose at the end. */
public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
