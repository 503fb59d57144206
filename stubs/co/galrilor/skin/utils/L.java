// Stand-in for the maker's SDK logger, which no registry serves: it writes to android.util.Log.
package co.galrilor.skin.utils;

import android.util.Log;

public class L {

    private static final String TAG = "L";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
