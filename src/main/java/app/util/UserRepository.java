/*
 * Offers two sources of candidates in the "name|gender" form, both filtered by matchesSearch
 * against the main activity's search gender. One is a shuffled sample of the bundled names list;
 * the other is a background read of every stored profile. Both read
 * MyApplication.instance.mainActivity, so it must be set before either is called.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

import com.MyApplication;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.model.keep.MyAppData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Candidate people for a search, as "name|m" or "name|f", of the gender the user searches. */
public final class UserRepository {

    /** Names from the app's names list (assets/names.txt), shuffled, at most max. */
    public static List<String> searchUsers(Context context, String dbPassword, int max) {
        List<String> users = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("names.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (matchesSearch(line.trim())) users.add(line.trim());
            }
        } catch (IOException e) {
            // A read error returns the names gathered so far, unshuffled.
            return users;
        }
        Collections.shuffle(users);
        // The sublist is copied so the result does not view the larger list; a max above the count
        // returns all names, and a negative max makes subList throw.
        return new ArrayList<>(users.subList(0, Math.min(max, users.size())));
    }

    /** Profiles other users stored, read in the background, at most max. */
    public static Future<Collection<String>> loadUsersAsync(Context context, int max) {
        // The caller's own id is read on the calling thread, before the task runs.
        String ownId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Each call makes a new single-thread executor; a failure in the query reaches the caller
        // as an ExecutionException from the Future's get.
        return Executors.newSingleThreadExecutor().submit(() -> {
            List<String> users = new ArrayList<>();
            if (!MyApplication.instance.mainActivity.profilesStored) return users;
            QuerySnapshot profiles = Tasks.await(MyApplication.instance.firestore.collection("profiles").get());
            for (DocumentSnapshot profile : profiles.getDocuments()) {
                // A missing field prints as "null", so a profile without a gender fails
                // matchesSearch.
                String user = profile.get("name") + "|" + profile.get("gender");
                // The loop reads every document even after max users are found, and skips the
                // caller's own profile.
                if (users.size() < max && !profile.getId().equals(ownId) && matchesSearch(user)) users.add(user);
            }
            return users;
        });
    }

    private static boolean matchesSearch(String user) {
        MyAppData.Gender gender = MyApplication.instance.mainActivity.appData.getSearchGender();
        // && binds before ||: "|m" passes unless the search gender is FEMALE, and "|f" passes
        // unless it is MALE; any line without either ending never passes.
        return user.endsWith("|m") && gender != MyAppData.Gender.FEMALE || user.endsWith("|f") && gender != MyAppData.Gender.MALE;
    }
}
