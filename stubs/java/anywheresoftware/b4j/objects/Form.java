// Replacement of the B4J runtime class anywheresoftware.b4j.objects.Form, written from this program's calls.
// A window (Stage) whose scene root is an AnchorPane. Raises <eventname>_closed, _closerequest(EventData),
// _resize(Width, Height), _focuschanged(HasFocus) and _iconifiedchanged(Iconified); the primary form's
// event name is "mainform".
package anywheresoftware.b4j.objects;

import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import javafx.beans.value.ChangeListener;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;

/**
 * Unlike the B4J Form, this one has no ShowAndWait, SetFormStyle or Resizable.
 */
public class Form {
    public Stage stage;
    private AnchorPane root;

    /** The primary form: the stage given by JavaFX. */
    public void initWithStage(BA ba, Stage stage, double width, double height) {
        init(ba, "mainform", stage, width, height);
    }

    public void Initialize(BA ba, String eventName, double width, double height) {
        init(ba, eventName.toLowerCase(Locale.ROOT), new Stage(), width, height);
    }

    private void init(BA ba, String eventName, Stage stage, double width, double height) {
        this.stage = stage;
        root = new AnchorPane();
        Scene scene = new Scene(root, width, height);
        stage.setScene(scene);
        if (ba == null || eventName.length() == 0)
            return;
        String e = eventName + "_";
        stage.setOnCloseRequest(ev -> ba.raiseEvent(this, e + "closerequest",
                AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteEventWrapper(), ev)));
        stage.setOnHidden(ev -> ba.raiseEvent(this, e + "closed"));
        ChangeListener<Number> resize = (o, old, v) -> ba.raiseEvent(this, e + "resize", scene.getWidth(), scene.getHeight());
        scene.widthProperty().addListener(resize);
        scene.heightProperty().addListener(resize);
        stage.focusedProperty().addListener((o, was, is) -> ba.raiseEvent(this, e + "focuschanged", is));
        stage.iconifiedProperty().addListener((o, was, is) -> ba.raiseEvent(this, e + "iconifiedchanged", is));
    }

    public void Show() {
        stage.show();
    }

    public void Close() {
        stage.close();
    }

    public PaneWrapper.ConcretePaneWrapper getRootPane() {
        PaneWrapper.ConcretePaneWrapper p = new PaneWrapper.ConcretePaneWrapper();
        p.setObject(root);
        return p;
    }

    public void setTitle(String title) {
        stage.setTitle(title);
    }

    public void setIcon(Image icon) {
        stage.getIcons().setAll(icon);
    }

    public void setAlwaysOnTop(boolean onTop) {
        stage.setAlwaysOnTop(onTop);
    }

    /** Width of the form's content (the scene). */
    public double getWidth() {
        return stage.getScene().getWidth();
    }

    public double getHeight() {
        return stage.getScene().getHeight();
    }

    public double getWindowLeft() {
        return stage.getX();
    }

    public void setWindowLeft(double left) {
        stage.setX(left);
    }

    public double getWindowTop() {
        return stage.getY();
    }

    public void setWindowTop(double top) {
        stage.setY(top);
    }

    public double getWindowWidth() {
        return stage.getWidth();
    }

    public void setWindowWidth(double width) {
        stage.setWidth(width);
    }

    public double getWindowHeight() {
        return stage.getHeight();
    }

    public void setWindowHeight(double height) {
        stage.setHeight(height);
    }
}
