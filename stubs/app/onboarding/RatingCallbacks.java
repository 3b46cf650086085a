// Stand-in for the rating dialog's listener (com.stepstone.apprating:app-rating, AppRatingDialog), under the name the app's files
// use: the dialog's target fragment hears the answer through it.
package app.onboarding;

public final class RatingCallbacks {
    private RatingCallbacks() {
    }

    public interface RatingListener {
        void onRatingChosen(int rating);

        void onRatingNeutral();

        void onRatingNegative();
    }
}
