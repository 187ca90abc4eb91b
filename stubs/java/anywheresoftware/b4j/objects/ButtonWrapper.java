// Replacement of the B4J runtime class anywheresoftware.b4j.objects.ButtonWrapper, written from this program's calls.
// Raises Click; the nested RadioButtonWrapper raises SelectedChange(Selected).
package anywheresoftware.b4j.objects;

import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.RadioButton;

public class ButtonWrapper extends LabeledWrapper<Button> {
    @Override
    protected Button createNode() {
        return new Button();
    }

    @Override
    protected void addEvents() {
        super.addEvents();
        if (hasSub("click"))
            getObject().addEventHandler(ActionEvent.ACTION, e -> raise("click"));
    }

    public static class RadioButtonWrapper extends LabeledWrapper<RadioButton> {
        @Override
        protected RadioButton createNode() {
            return new RadioButton();
        }

        @Override
        protected void addEvents() {
            super.addEvents();
            if (hasSub("selectedchange"))
                getObject().selectedProperty().addListener((o, was, is) -> raise("selectedchange", is));
        }

        public boolean getSelected() {
            return getObject().isSelected();
        }

        public void setSelected(boolean selected) {
            getObject().setSelected(selected);
        }
    }
}
