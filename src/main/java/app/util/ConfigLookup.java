/*
 * Reads values from a ConfigSource, preferring versioned keys. It checks "v17_" + key down to
 * "v1_" + key and takes the first that the source contains, falling back to the plain key. An
 * empty string keeps the caller's default, and any exception, including a failed number parse,
 * also returns the default.
 */
package app.util;

import config.ConfigSource;

public final class ConfigLookup {

    public static String getString(ConfigSource configSource, String key, String default_value) {
        try {
            int version = 17;
            String result = null;
            boolean found = false;
            do {
                // The search runs from 17 downward and stops at the first hit, so with both
                // v12_title and v5_title present, title resolves to v12_title's value.
                if (configSource.getAll().containsKey("v" + version + "_" + key)) {
                    result = configSource.getValue("v" + version + "_" + key);
                    found = true;
                }
                version--;
            } while (!found && version > 0);
            if (!found) result = configSource.getValue(key);
            // Only an empty string keeps the default here; any other result, including null,
            // replaces it.
            if (!"".equals(result)) default_value = result;
            return default_value;
        } catch (Exception ex) {
            return default_value;
        }
    }

    public static Long getLong(ConfigSource configSource, String key, Long default_value) {
        try {
            int version = 17;
            String result = null;
            boolean found = false;
            do {
                if (configSource.getAll().containsKey("v" + version + "_" + key)) {
                    result = configSource.getValue("v" + version + "_" + key);
                    found = true;
                }
                version--;
            } while (!found && version > 0);
            if (!found) result = configSource.getValue(key);
            // parseLong throws on text such as "12a", and the catch then returns the default.
            if (!"".equals(result)) default_value = Long.parseLong(result);
            return default_value;
        } catch (Exception ex) {
            return default_value;
        }
    }

}
