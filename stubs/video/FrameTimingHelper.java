// Stand-in for ExoPlayer's VideoFrameReleaseHelper: the display's vsync period and the offset frames are released at.
package video;

import android.view.Display;

public final class FrameTimingHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayWatcher {
        public interface Listener {
            void updateFrameReleaseTime(Display display);
        }
    }
}
