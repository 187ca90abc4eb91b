// Replacement of the B4J runtime class anywheresoftware.b4j.objects.ListViewWrapper, written from this program's calls.
// Items may be strings or nodes; raises SelectedIndexChanged(Index).
package anywheresoftware.b4j.objects;

import javafx.scene.control.ListView;

public class ListViewWrapper extends NodeWrapper<ListView<Object>> {
    @Override
    protected ListView<Object> createNode() {
        return new ListView<Object>();
    }

    @Override
    protected void addEvents() {
        super.addEvents();
        if (hasSub("selectedindexchanged"))
            getObject().getSelectionModel().selectedIndexProperty()
                    .addListener((o, old, index) -> raise("selectedindexchanged", index.intValue()));
    }

    public anywheresoftware.b4a.objects.collections.List getItems() {
        return ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), getObject().getItems());
    }

    public Object getSelectedItem() {
        return getObject().getSelectionModel().getSelectedItem();
    }
}
