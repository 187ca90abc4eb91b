// Replacement of the B4X library module DateUtils (b4j.example.dateutils), written from this program's calls:
// SetDate, AddPeriod with the type Period, NumberOfDaysInMonth (local time zone, like DateTime).
package b4j.example;

import anywheresoftware.b4a.BA;
import java.util.Calendar;

public class dateutils {

    public static class _period {
        public boolean IsInitialized;
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;

        public void Initialize() {
            IsInitialized = true;
            Years = 0;
            Months = 0;
            Days = 0;
            Hours = 0;
            Minutes = 0;
            Seconds = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    // ticks of the given day at 00:00 local time
    public static long _setdate(int _years, int _months, int _days) throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(_years, _months - 1, _days, 0, 0, 0);
        return c.getTimeInMillis();
    }

    public static long _addperiod(long _ticks, _period _per) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(_ticks);
        c.add(Calendar.YEAR, _per.Years);
        c.add(Calendar.MONTH, _per.Months);
        c.add(Calendar.DAY_OF_MONTH, _per.Days);
        return c.getTimeInMillis() + _per.Hours * 3600000L + _per.Minutes * 60000L + _per.Seconds * 1000L;
    }

    public static int _numberofdaysinmonth(int _month, int _year) throws Exception {
        return java.time.YearMonth.of(_year, _month).lengthOfMonth();
    }
}
