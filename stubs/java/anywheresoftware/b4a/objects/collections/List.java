// Replacement of the B4J runtime class anywheresoftware.b4a.objects.collections.List, written from this program's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    /** Wraps the same list as other (as B4X does). */
    public void Initialize2(List other) {
        setObject(other.getObject());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public void Clear() {
        getObject().clear();
    }

    public int getSize() {
        return getObject().size();
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    /** Sorts numbers or strings. */
    public void Sort(boolean ascending) {
        sort(List::compare, ascending);
    }

    public void SortCaseInsensitive(boolean ascending) {
        sort((a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b)), ascending);
    }

    /** Sorts objects of a program type by one of their fields. */
    public void SortTypeCaseInsensitive(String field, boolean ascending) {
        sort((a, b) -> {
            Object x = fieldOf(a, field), y = fieldOf(b, field);
            if (x instanceof String && y instanceof String)
                return ((String) x).compareToIgnoreCase((String) y);
            return compare(x, y);
        }, ascending);
    }

    private void sort(Comparator<Object> c, boolean ascending) {
        getObject().sort(ascending ? c : c.reversed());
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass())
            return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static Object fieldOf(Object o, String name) {
        for (Field f : o.getClass().getFields()) {
            if (f.getName().equalsIgnoreCase(name)) {
                try {
                    return f.get(o);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        throw new RuntimeException("Field not found: " + name);
    }

    @Override
    public String toString() {
        return getObjectOrNull() == null ? "(ArrayList) Not initialized" : "(ArrayList) " + getObject();
    }
}
