// Replacement of the B4J runtime class anywheresoftware.b4a.AbsObjectWrapper, written from this program's calls.
// Base of every wrapper: holds the wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    /** Puts o into wrapper (unwrapping o if it is a wrapper itself) and returns the wrapper. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, Object o) {
        wrapper.setObject(unwrap(o));
        return wrapper;
    }

    /** The wrapped object of a wrapper; any other o itself. */
    public static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    public T getObject() {
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @Override
    public boolean equals(Object o) {
        o = unwrap(o);
        return object == null ? o == null : object.equals(o);
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public String toString() {
        if (object == null)
            return "(" + getClass().getSimpleName() + ") Not initialized";
        return "(" + object.getClass().getSimpleName() + ") " + object;
    }
}
