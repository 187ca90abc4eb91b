// Replacement of the B4J runtime class anywheresoftware.b4j.objects.SplitPaneWrapper, written from this program's calls
// (only named as a field type).
package anywheresoftware.b4j.objects;

import javafx.scene.control.SplitPane;

public class SplitPaneWrapper extends NodeWrapper<SplitPane> {
    @Override
    protected SplitPane createNode() {
        return new SplitPane();
    }
}
