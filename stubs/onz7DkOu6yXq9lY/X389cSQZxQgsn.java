// Stand-in for the rating dialog's builder (com.stepstone.apprating:app-rating, AppRatingDialog.Builder), under the names the
// callers use: they set the dialog's data fields directly, and the data goes to the dialog as its "data" argument.
package onz7DkOu6yXq9lY;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public final class X389cSQZxQgsn {
    public final X389cSQZxQgsn_2 GQEPRhPcvs5JF = new X389cSQZxQgsn_2();

    /** Sets the number of stars. */
    public X389cSQZxQgsn MGMvPpCzEwTWwK(int numberOfStars) {
        GQEPRhPcvs5JF.numberOfStars = numberOfStars;
        return this;
    }

    /** The dialog's data. */
    public static final class X389cSQZxQgsn_2 implements Serializable {
        public int numberOfStars = 5;
        public final Text dZkPe4MrZ8GzmwwmW = new Text();           // title
        public final Text Nl4cKXDWmyqWcAC1 = new Text();            // description
        public final Text zftCOHgIzQwgTkoqb0P0gzzEyUf = new Text(); // positive button
        public final Text umtIfC1Tk9A9WFBo2sbyacRPcY = new Text();  // negative button (none when unset)
        public boolean imqv6LZLtkY93NU6Wo7ANI1OC;                  // comment box wanted (none is shown: the listener takes no comment)
        public boolean YuTI9gkLNohbnniK;                           // cancelable
        public int HgPUy1nGJEu82958BjKLUpc;                        // star colour resource
        public int y2bHXQwYvf04J5Lwl5jEO5iZRUV;                    // note text colour resource
        public ArrayList<String> wEBrbT2rH7fxWbp867;                // note shown for 1, 2, ... stars
    }

    /** A text given as a string resource or as a string (the string wins). */
    public static final class Text implements Serializable {
        public int ezdvBUylgOuTW;
        private String text;

        public void L9sEygmcjptjG(String text) {
            this.text = text;
        }

        String resolve(Context context) {
            return text != null ? text : ezdvBUylgOuTW != 0 ? context.getString(ezdvBUylgOuTW) : null;
        }
    }
}
