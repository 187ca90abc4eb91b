// Replacement of the B4J runtime class anywheresoftware.b4j.objects.JFX, written from this program's calls.
// Colors, fonts, images, screens, the InputList dialog and opening documents with the desktop.
package anywheresoftware.b4j.objects;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.ListView;
import javafx.scene.image.Image;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.VBox;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.stage.Screen;

public class JFX {
    public static final Colors Colors = new Colors();

    public static FontWrapper DefaultFont(double size) {
        return AbsObjectWrapper.ConvertToWrapper(new FontWrapper(), Font.font(size));
    }

    public static ImageViewWrapper.ImageWrapper LoadImage(String dir, String fileName) throws Exception {
        ImageViewWrapper.ImageWrapper w = new ImageViewWrapper.ImageWrapper();
        try (InputStream in = (InputStream) Common.File.OpenInput(dir, fileName).getObject()) {
            w.setObject(new Image(in));
        }
        return w;
    }

    /** Opens uri (file or web address) with the desktop's program for it. */
    public static void ShowExternalDocument(String uri) {
        FxBA.application.getHostServices().showDocument(uri);
    }

    /** The screens (javafx.stage.Screen), the primary one first. */
    public static anywheresoftware.b4a.objects.collections.List getScreens() {
        return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),
                new java.util.ArrayList<Object>(Screen.getScreens()));
    }

    /**
     * Modal list of items; returns the index chosen (double click or OK), or DialogResponse.CANCEL.
     * checkedItem (if >= 0) is selected at the start.
     */
    public static int InputList(Form owner, anywheresoftware.b4a.objects.collections.List items, String message,
            String title, int checkedItem) {
        ListView<Object> list = new ListView<Object>();
        list.getItems().addAll((java.util.List<?>) items.getObject());
        if (checkedItem >= 0)
            list.getSelectionModel().select(checkedItem);
        Dialog<ButtonType> d = new Dialog<ButtonType>();
        if (owner != null)
            d.initOwner(owner.stage);
        d.setTitle(title);
        VBox box = new VBox(8);
        if (message.length() > 0)
            box.getChildren().add(new Label(message));
        box.getChildren().add(list);
        d.getDialogPane().setContent(box);
        d.getDialogPane().getButtonTypes().addAll(ButtonType.OK, ButtonType.CANCEL);
        list.setOnMouseClicked(e -> {
            if (e.getButton() == MouseButton.PRIMARY && e.getClickCount() == 2 && list.getSelectionModel().getSelectedIndex() >= 0) {
                d.setResult(ButtonType.OK);
                d.close();
            }
        });
        ButtonType r = d.showAndWait().orElse(ButtonType.CANCEL);
        int index = list.getSelectionModel().getSelectedIndex();
        return r == ButtonType.OK && index >= 0 ? index : DialogResponse.CANCEL;
    }

    /**
     * This stub has only eight colour constants, while the B4J Colors object has more, such as
     * Black.
     */
    public static class Colors {
        public static final Color Blue = Color.BLUE;
        public static final Color Gray = Color.GRAY;
        public static final Color Green = Color.GREEN;
        public static final Color Magenta = Color.MAGENTA;
        public static final Color Red = Color.RED;
        public static final Color Transparent = Color.TRANSPARENT;
        public static final Color White = Color.WHITE;
        public static final Color Yellow = Color.YELLOW;

        public Paint ARGB(int alpha, int red, int green, int blue) {
            return Color.rgb(red, green, blue, alpha / 255.0);
        }

        public Paint RGB(int red, int green, int blue) {
            return Color.rgb(red, green, blue);
        }

        /** A colour from a 32 bit ARGB value. */
        public Paint From32Bit(int argb) {
            return B4XViewWrapper.XUI.toColor(argb);
        }
    }

    public static class PaintWrapper extends AbsObjectWrapper<Paint> {
    }

    public static class FontWrapper extends AbsObjectWrapper<Font> {
    }

    /** A screen; the bounds are those of its visual area (without task bars). */
    public static class ScreenWrapper extends AbsObjectWrapper<Screen> {
        public double getMinX() {
            return getObject().getVisualBounds().getMinX();
        }

        public double getMinY() {
            return getObject().getVisualBounds().getMinY();
        }

        public double getMaxX() {
            return getObject().getVisualBounds().getMaxX();
        }

        public double getMaxY() {
            return getObject().getVisualBounds().getMaxY();
        }
    }
}
