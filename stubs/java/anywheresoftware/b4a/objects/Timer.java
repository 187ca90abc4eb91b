// Replacement of the B4J runtime class anywheresoftware.b4a.objects.Timer, written from this program's calls.
// While enabled, raises <eventname>_tick every interval milliseconds on the FX thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private volatile boolean enabled;
    private volatile int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        generation++;
        if (value)
            schedule(generation);
    }

    private void schedule(final int gen) {
        BA.runOnUI(() -> {
            if (!enabled || gen != generation)
                return;
            schedule(gen);
            ba.raiseEvent(this, event);
        }, interval);
    }
}
