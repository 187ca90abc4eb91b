// Replacement of the B4J runtime class anywheresoftware.b4j.objects.LabelWrapper, written from this program's calls.
package anywheresoftware.b4j.objects;

import javafx.scene.control.Label;

public class LabelWrapper extends LabeledWrapper<Label> {
    @Override
    protected Label createNode() {
        return new Label();
    }
}
