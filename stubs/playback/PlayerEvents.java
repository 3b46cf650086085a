// Stand-in for ExoPlayer's Player.Listener: told the current text cues and the video size.
package playback;

import java.util.List;

import video.VideoDimensions;

public final class PlayerEvents {
    public interface Listener {
        void onTextItems(List<?> items);

        void onVideoSizeChanged(VideoDimensions size);
    }
}
