// Stand-in for Adobe AIR's runtime API, which no registry serves: only what this extension calls.
package com.adobe.fre;

/** A value passed between the AIR app and the extension; here only ints. */
public class FREObject {
    private final int value;

    private FREObject(int value) {
        this.value = value;
    }

    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    /**
     * Unlike AIR's, declares no checked exceptions.
     */
    public int getAsInt() {
        return value;
    }
}
