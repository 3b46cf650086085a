// Stand-in for ExoPlayer's Player (exoplayer): its listener, told the playback state, parameters and metadata.
package fLTmxNrZx8xlcMBrZshpX65;

public final class YypYUBIiACRuuBwapPPS2gTk23M {
    public interface mrXGQ6UPkZ6JgRMxOFCN7atYeN {
        void MC9uIDENNZZ1E(int playbackState);

        void HEhHIJINov5RXxHt0RFpHkvJOyW5(UB620DcexpxYY parameters);

        void Clkny33HsGBeFk01EzCzmq(NzuIlKSuVX metadata);
    }
}
