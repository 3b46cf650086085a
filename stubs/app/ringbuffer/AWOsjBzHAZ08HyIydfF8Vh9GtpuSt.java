// Stand-in for ExoPlayer's MediaCodecUtil (exoplayer internal): a codec scorer, and the error of a failed decoder query.
package app.ringbuffer;

public final class AWOsjBzHAZ08HyIydfF8Vh9GtpuSt {
    public interface gJPol2EeEcd8PH37i {
        int N1CYlHQ1NFNvkRqgphjQjT(Object codecInfo);
    }

    public static final class ZjmmLyd2VUNrtq36vXy extends Exception {
        public ZjmmLyd2VUNrtq36vXy(String message) {
            super(message);
        }
    }
}
