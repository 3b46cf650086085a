// Stand-in for ExoPlayer's MediaMetadata (exoplayer): the title of what plays.
package fLTmxNrZx8xlcMBrZshpX65;

public final class NzuIlKSuVX {
    public final String title;

    public NzuIlKSuVX(String title) {
        this.title = title;
    }
}
