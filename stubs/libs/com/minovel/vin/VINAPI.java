// Stand-in for the VIN recognition engine's entry point (com.minovel.vin.VINAPI, a native OCR
// engine that runs only under a licence). There is no licence here, so initialisation refuses with
// a non-zero code and recognition finds nothing.
package com.minovel.vin;

import android.content.Context;

public class VINAPI {

    /** Init result: the engine is not licensed on this device. */
    private static final int ERROR_NO_LICENCE = -10601;
    /** Recognition result: the engine was never initialised. */
    private static final int ERROR_NOT_INITIALISED = -1;

    private static VINAPI instance;

    public static synchronized VINAPI a() {
        if (instance == null) {
            instance = new VINAPI();
        }
        return instance;
    }

    /** Initialises the engine; always refuses, as there is no licence. */
    public int a(Context context) {
        return ERROR_NO_LICENCE;
    }

    public int VinSetRecogParam(int param) {
        return ERROR_NOT_INITIALISED;
    }

    public int VinRecognizeImageFile(String path) {
        return ERROR_NOT_INITIALISED;
    }

    public String VinGetResult() {
        return "";
    }

    /** Leaves the buffer as it is: nothing was recognised. */
    public int VinGetRecogImgData(int[] buffer) {
        return ERROR_NOT_INITIALISED;
    }
}
