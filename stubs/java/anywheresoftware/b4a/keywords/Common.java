// Replacement of the B4J runtime class anywheresoftware.b4a.keywords.Common (the B4X keywords), written from this
// program's calls. Every member is static: the generated code calls them through Common and through null "__c" fields.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ResumableSub;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final double cPI = Math.PI;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();

    // ------------------------------------------------------------ logging

    public static void LogImpl(String logId, String message, int color) {
        // This stub ignores logId and color and always prints to standard output, so text logged
        // with a colour comes out uncoloured, unlike B4J, which passes the colour on to its log.
        System.out.println(message);
    }

    public static void LogDebug(String message) {
        System.out.println(message);
    }

    // ------------------------------------------------------------ strings and numbers

    /** Smart string $"..."$ formatting: "" plain, "date", "time", or "minInt.maxFrac" as NumberFormat. */
    public static String SmartStringFormatter(String format, Object value) {
        if (format.length() == 0)
            return BA.ObjectToString(value);
        if (format.equals("date"))
            return anywheresoftware.b4a.keywords.DateTime.Date((long) BA.ObjectToNumber(value));
        if (format.equals("time"))
            return anywheresoftware.b4a.keywords.DateTime.Time((long) BA.ObjectToNumber(value));
        // Only "", "date", "time" and number formats are handled here. B4X smart strings also
        // accept "datetime" and "xml", but in this stub those fall through to Integer.parseInt and
        // throw a NumberFormatException.
        int dot = format.indexOf('.');
        int minInt = Integer.parseInt(dot < 0 ? format : format.substring(0, dot));
        int maxFrac = dot < 0 ? 0 : Integer.parseInt(format.substring(dot + 1));
        return NumberFormat(BA.ObjectToNumber(value), minInt, maxFrac);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setGroupingUsed(groupingUsed);
        f.setGroupingSize(3);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        return f.format(number);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static String BytesToString(byte[] data, int startOffset, int length, String charset) {
        return new String(data, startOffset, length, Charset.forName(charset));
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static String GetType(Object o) {
        o = AbsObjectWrapper.unwrap(o);
        return o == null ? "java.lang.Object" : o.getClass().getName();
    }

    public static String GetSystemProperty(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    // ------------------------------------------------------------ math

    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Floor(double n) {
        return Math.floor(n);
    }

    public static double Round2(double n, int decimalPlaces) {
        double shift = Math.pow(10, decimalPlaces);
        return Math.round(n * shift) / shift;
    }

    public static double Sin(double radians) {
        return Math.sin(radians);
    }

    public static double Cos(double radians) {
        return Math.cos(radians);
    }

    public static double SinD(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    public static double CosD(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    public static double ACos(double value) {
        return Math.acos(value);
    }

    public static int DipToCurrent(int length) {
        return length;
    }

    /** The program sets the screen's dpi; sizes here are not scaled, so it is not needed. */
    public static void setDensity(double dpi) {
    }

    // ------------------------------------------------------------ collections

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    /** Map from alternating keys and values. */
    public static Map createMap(Object[] data) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < data.length; i += 2)
            m.Put(data[i], data[i + 1]);
        return m;
    }

    // ------------------------------------------------------------ exceptions and exit

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        Throwable t = BA.getLastException();
        if (t != null)
            e.setObject(t instanceof Exception ? (Exception) t : new Exception(t));
        return e;
    }

    public static void ExitApplication() {
        ExitApplication2(0);
    }

    public static void ExitApplication2(int exitCode) {
        try {
            javafx.application.Platform.exit();
        } catch (Throwable t) {
            // toolkit not running
        }
        System.exit(exitCode);
    }

    // ------------------------------------------------------------ resumable subs

    public static class ResumableSubWrapper extends AbsObjectWrapper<ResumableSub> {
    }

    /** Resumes rs after ms milliseconds through the FX event queue (0 = after the pending events). */
    public static void Sleep(final BA ba, final ResumableSub rs, int ms) {
        BA.runOnUI(() -> BA.resumeSafely(rs, ba, null), ms);
    }

    /** Resumes rs with the arguments of the next event "event" raised on ba (from senderFilter when not null). */
    public static void WaitFor(String event, BA ba, ResumableSub rs, Object senderFilter) {
        Object s = ba.waitFor(event, rs, senderFilter);
        if (s instanceof ResumableSub && event.equalsIgnoreCase("complete")) {
            final ResumableSub sub = (ResumableSub) s;
            sub.waitForBA = ba;
            if (sub.state == -1)
                sub.completed = true;
            if (sub.completed)
                BA.runOnUI(sub::deliverComplete);
        }
    }

    /** Ends rs with value: raises "complete" (later, through the event queue) to whoever waits on it. */
    public static void ReturnFromResumableSub(final ResumableSub rs, Object value) {
        rs.completed = true;
        rs.returnValue = value;
        BA.runOnUI(rs::deliverComplete);
    }

    // ------------------------------------------------------------ CallSub

    public static Object CallSubNew(BA ba, Object target, String sub) {
        return BA.callSubOn(target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg1) {
        return BA.callSubOn(target, sub, arg1);
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        return BA.callSubOn(target, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, final Object target, final String sub) {
        BA.runOnUI(() -> BA.callSubOn(target, sub));
    }

    public static void CallSubDelayed2(BA ba, final Object target, final String sub, final Object arg1) {
        BA.runOnUI(() -> BA.callSubOn(target, sub, arg1));
    }

    public static void CallSubDelayed3(BA ba, final Object target, final String sub, final Object arg1,
            final Object arg2) {
        BA.runOnUI(() -> BA.callSubOn(target, sub, arg1, arg2));
    }
}
