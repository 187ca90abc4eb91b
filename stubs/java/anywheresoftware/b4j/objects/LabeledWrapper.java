// Replacement of the B4J runtime class anywheresoftware.b4j.objects.LabeledWrapper, written from this program's calls.
// Text, colour, font and alignment of labels, buttons and check boxes.
package anywheresoftware.b4j.objects;

import javafx.geometry.Pos;
import javafx.scene.control.Labeled;
import javafx.scene.paint.Paint;

public class LabeledWrapper<T extends Labeled> extends NodeWrapper<T> {
    public String getText() {
        return getObject().getText();
    }

    public void setText(String text) {
        getObject().setText(text);
    }

    public void setTextColor(Paint color) {
        getObject().setTextFill(color);
    }

    public JFX.FontWrapper getFont() {
        return ConvertToWrapper(new JFX.FontWrapper(), getObject().getFont());
    }

    /** Alignment as a javafx.geometry.Pos name, e.g. "CENTER_LEFT". */
    public void setAlignment(String alignment) {
        getObject().setAlignment(Pos.valueOf(alignment));
    }
}
