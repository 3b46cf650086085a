// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker): where the picture comes from.
package provider;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
