/*
 * A callback that receives one result as a Pair of an Integer and a String.
 */
package unnamed;

import android.util.Pair;

public interface ResultCallback4 {
    void onResult(Pair<Integer, String> res);
}
