// Replacement of the B4J runtime class anywheresoftware.b4j.objects.ComboBoxWrapper, written from this program's calls.
// Raises SelectedIndexChanged(Index, Value) and ValueChanged(Value).
package anywheresoftware.b4j.objects;

import javafx.scene.control.ComboBox;

public class ComboBoxWrapper extends NodeWrapper<ComboBox<Object>> {
    @Override
    protected ComboBox<Object> createNode() {
        return new ComboBox<Object>();
    }

    @Override
    protected void addEvents() {
        super.addEvents();
        ComboBox<Object> c = getObject();
        if (hasSub("selectedindexchanged"))
            c.getSelectionModel().selectedIndexProperty().addListener(
                    (o, old, index) -> raise("selectedindexchanged", index.intValue(),
                            index.intValue() >= 0 ? c.getItems().get(index.intValue()) : null));
        if (hasSub("valuechanged"))
            c.valueProperty().addListener((o, old, value) -> raise("valuechanged", value));
    }

    public anywheresoftware.b4a.objects.collections.List getItems() {
        return ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), getObject().getItems());
    }

    public int getSelectedIndex() {
        return getObject().getSelectionModel().getSelectedIndex();
    }

    /** Selects the item at index; -1 clears the selection. */
    public void setSelectedIndex(int index) {
        if (index < 0)
            getObject().getSelectionModel().clearSelection();
        else
            getObject().getSelectionModel().select(index);
    }

    public Object getValue() {
        return getObject().getValue();
    }
}
