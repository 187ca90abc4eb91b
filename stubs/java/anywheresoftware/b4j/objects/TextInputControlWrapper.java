// Replacement of the B4J runtime class anywheresoftware.b4j.objects.TextInputControlWrapper, written from this program's calls.
// Text, selection and editability; raises TextChanged(Old, New).
package anywheresoftware.b4j.objects;

import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;

public class TextInputControlWrapper<T extends TextInputControl> extends NodeWrapper<T> {
    @Override
    protected void addEvents() {
        super.addEvents();
        if (hasSub("textchanged"))
            getObject().textProperty().addListener((o, old, text) -> raise("textchanged", old, text));
    }

    public String getText() {
        return getObject().getText();
    }

    public void setText(String text) {
        getObject().setText(text);
    }

    public void setEditable(boolean editable) {
        getObject().setEditable(editable);
    }

    public void SelectAll() {
        getObject().selectAll();
    }

    /** Selects from start to end (start = end puts the caret there). */
    public void SetSelection(int start, int end) {
        getObject().selectRange(start, end);
    }

    public int getSelectionStart() {
        return getObject().getSelection().getStart();
    }

    public int getSelectionEnd() {
        return getObject().getSelection().getEnd();
    }

    public static class TextFieldWrapper extends TextInputControlWrapper<TextField> {
        @Override
        protected TextField createNode() {
            return new TextField();
        }
    }
}
