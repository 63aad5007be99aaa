// Stand-in for Adobe AIR's runtime API, which no registry serves: only what this extension calls.
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
