// Replacement of the B4J runtime class anywheresoftware.b4j.objects.ImageViewWrapper, written from this program's calls.
// The nested ImageWrapper holds a javafx Image (JFX.LoadImage returns one).
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class ImageViewWrapper extends NodeWrapper<ImageView> {
    @Override
    protected ImageView createNode() {
        return new ImageView();
    }

    public static class ImageWrapper extends AbsObjectWrapper<Image> {
    }
}
