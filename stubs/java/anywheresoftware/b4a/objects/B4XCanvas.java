// Replacement of the B4J runtime class anywheresoftware.b4a.objects.B4XCanvas, written from this program's calls.
// A javafx Canvas laid over a panel, sized like it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import javafx.scene.canvas.Canvas;
import javafx.scene.layout.Pane;

public class B4XCanvas {
    public void Initialize(BA ba, B4XViewWrapper view) {
        Canvas cvs = new Canvas(view.getWidth(), view.getHeight());
        ((Pane) view.getObject()).getChildren().add(0, cvs);
    }
}
