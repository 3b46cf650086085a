// Stand-in for an ExoPlayer listener (exoplayer internal): told when the first frame is rendered.
package JU5oZd8xrfcQjZZlr1YBX4WgLhE9;

public interface ZjmmLyd2VUNrtq36vXy {
    void vffdvcXtCPZVhTVu();
}
