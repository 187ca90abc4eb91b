// Replacement of the B4J runtime class anywheresoftware.b4j.objects.CheckboxWrapper, written from this program's calls.
// Raises CheckedChange(Checked).
package anywheresoftware.b4j.objects;

import javafx.scene.control.CheckBox;

public class CheckboxWrapper extends LabeledWrapper<CheckBox> {
    @Override
    protected CheckBox createNode() {
        return new CheckBox();
    }

    @Override
    protected void addEvents() {
        super.addEvents();
        if (hasSub("checkedchange"))
            getObject().selectedProperty().addListener((o, was, is) -> raise("checkedchange", is));
    }

    public boolean getChecked() {
        return getObject().isSelected();
    }

    public void setChecked(boolean checked) {
        getObject().setSelected(checked);
    }
}
