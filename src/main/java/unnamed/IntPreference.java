/*
 * Keeps no value itself, only where an int lives; getValue looks it up through the given context
 * on each call and gives 0 when the key is absent.
 */
package unnamed;

import android.content.Context;

/**
 * An int kept in a shared preferences file: the file's name and the key the value is stored
 * under.
 */
public class IntPreference {
    public final String prefName;
    public final String prefKey;

    public IntPreference(String prefName, String prefKey) {
        this.prefName = prefName;
        this.prefKey = prefKey;
    }

    /** The stored value, or 0 when nothing is stored yet. */
    public int getValue(Context context) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getInt(prefKey, 0);
    }
}
