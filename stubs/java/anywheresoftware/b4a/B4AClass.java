// Replacement of the B4J runtime class anywheresoftware.b4a.B4AClass, written from this program's calls.
// Class modules extend ImplB4AClass; their field ba (an FxBA whose target is the instance) carries their subs.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }
    }
}
