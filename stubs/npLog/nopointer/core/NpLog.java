/* Stand-in for the NpLog logging library (not served): a plain stand-in, logging stays with android.util.Log. */
package npLog.nopointer.core;

import android.content.Context;

public class NpLog {

    public static void initLog(String logDir, String logTag, Context context) {
    }
}
