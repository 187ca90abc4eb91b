// Replacement of the B4J runtime class anywheresoftware.b4j.objects.TableViewWrapper, written from this program's calls.
// Each item is a row array (Object[]); column i shows element i (nodes are shown as they are).
package anywheresoftware.b4j.objects;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.collections.FXCollections;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

public class TableViewWrapper extends NodeWrapper<TableView<Object>> {
    @Override
    protected TableView<Object> createNode() {
        return new TableView<Object>();
    }

    /** Replaces the columns by one column per name. */
    public void SetColumns(anywheresoftware.b4a.objects.collections.List names) {
        getObject().getColumns().clear();
        java.util.List<?> l = (java.util.List<?>) names.getObject();
        for (int i = 0; i < l.size(); i++) {
            final int index = i;
            TableColumn<Object, Object> c = new TableColumn<Object, Object>(String.valueOf(l.get(i)));
            c.setCellValueFactory(cell -> {
                Object[] row = (Object[]) cell.getValue();
                return new ReadOnlyObjectWrapper<Object>(row != null && index < row.length ? row[index] : null);
            });
            getObject().getColumns().add(c);
        }
    }

    private TableColumn<Object, ?> column(int index) {
        return getObject().getColumns().get(index);
    }

    public int getColumnsCount() {
        return getObject().getColumns().size();
    }

    public String GetColumnHeader(int index) {
        return column(index).getText();
    }

    public double GetColumnWidth(int index) {
        return column(index).getWidth();
    }

    public void SetColumnWidth(int index, double width) {
        column(index).setPrefWidth(width);
    }

    public void SetColumnVisible(int index, boolean visible) {
        column(index).setVisible(visible);
    }

    public void SetColumnSortable(int index, boolean sortable) {
        column(index).setSortable(sortable);
    }

    public anywheresoftware.b4a.objects.collections.List getItems() {
        return ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), getObject().getItems());
    }

    @SuppressWarnings("unchecked")
    public void setItems(anywheresoftware.b4a.objects.collections.List items) {
        getObject().setItems(FXCollections.observableList((java.util.List<Object>) items.getObject()));
    }

    /** The selected row, or null. */
    public Object[] getSelectedRowValues() {
        return (Object[]) getObject().getSelectionModel().getSelectedItem();
    }

    /** True: single cells are selected instead of rows. */
    public void setSingleCellSelection(boolean single) {
        getObject().getSelectionModel().setCellSelectionEnabled(single);
    }
}
