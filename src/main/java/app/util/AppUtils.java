package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import com.MyApplication;
import com.model.keep.MyAppData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * Util class for commons procedures
 * */
public final class AppUtils {

    /**
     * Generate Random number
     *
     * @param min minimum value
     * @param max maximum value
     * @return random int
     */
    public static int randomInt(int min, int max) {
        Random r = new Random();
        // Both ends are inclusive, e.g. (1, 6) yields 1 to 6. If max < min the bound is not
        // positive and nextInt throws IllegalArgumentException.
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Save Data
     *
     * @param context application context
     * @param data    data to save
     */
    public static void saveAppData(Context context, MyAppData data) {
        SharedPreferences.Editor settings =
                context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit();
        Gson jsonSerializer = new Gson();
        String json;
        // A null data is stored as the JSON literal null rather than removing the key.
        if (data == null) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            StringWriter writer = new StringWriter();
            try {
                jsonSerializer.toJson(jsonNull, jsonSerializer.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            // Uses the runtime class, so a subclass instance is written by its own type.
            Class<?> type = data.getClass();
            StringWriter writer = new StringWriter();
            try {
                jsonSerializer.toJson(data, type, jsonSerializer.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        // Stored under the class name key; apply writes asynchronously.
        settings.putString(MyAppData.class.getName(), json);
        settings.apply();
    }

    public static void copyStreamToFile(InputStream in, File dst) throws IOException {
        // Opened with append false, so an existing file is overwritten.
        try (in; OutputStream out = new FileOutputStream(dst, false)) {
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception ex) {
            // Errors are printed and rethrown, so callers can tell that the copy failed.
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Pop To First Back Stack Entry
     *
     * @param manager manager holding the back stack
     */
    public static void popToFirstBackStackEntry(FragmentManager manager) {
        // An empty back stack pops nothing.
        int backStackCount = manager.getBackStackEntryCount();
        if (backStackCount > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public static String capitalizeWords(String input) {
        try {
            StringBuilder builder = new StringBuilder();
            // Splits on single whitespace characters, so tabs and newlines become spaces ("hello
            // world" becomes "Hello World"). Consecutive or leading spaces give empty tokens,
            // which are skipped. Null input is returned as is.
            for (String s : input.split("\\s")) {
                if (s.isEmpty()) continue;
                builder.append(s.substring(0, 1).toUpperCase())
                        .append(s.substring(1)).append(" ");
            }
            return builder.toString().trim();
        } catch (Exception ignored) {
        }
        return input;
    }

    public static String getInstallerPackage() {
        // "error" is kept only when the package is not found. The platform may return null when
        // the installer is unknown.
        String installerPackage = "error";
        try {
            // API 30+ uses getInstallSourceInfo; older versions use getInstallerPackageName.
            installerPackage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? MyApplication.instance.getPackageManager().getInstallSourceInfo(MyApplication.instance.getPackageName()).getInstallingPackageName() : MyApplication.instance.getPackageManager().getInstallerPackageName(MyApplication.instance.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {}
        return installerPackage;
    }

    public static boolean isNewDay(Long today) {
        if (today == null) return true;
        // Compares calendar dates in the default locale's time zone, not 24-hour spans. A null
        // timestamp counts as a new day.
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return !(formatter.format(new Date()).equals(formatter.format(new Date(today))));
    }

    /**
     * Merged JSON objects
     *
     * @param baseJson Base JSON object
     * @param overrides JSON object to merge
     * @return Merged JSON object
     * @throws Exception Can`t to merge Json
     */
    public static JSONObject mergeJson(JSONObject baseJson, JSONObject overrides) throws Exception {
        JSONObject mergedJson = new JSONObject();
        // overrides is copied after baseJson, so its values win on duplicate keys. A null argument
        // throws.
        for (JSONObject jsonObject : new JSONObject[]{baseJson, overrides}) {
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                mergedJson.put(key, jsonObject.get(key));
            }
        }
        return mergedJson;
    }

}
