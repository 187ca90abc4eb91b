// Replacement of the B4J runtime class anywheresoftware.b4a.keywords.Regex, written from this program's calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    /** True when the whole text matches pattern. */
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    public static String Replace(String pattern, String text, String template) {
        return Pattern.compile(pattern).matcher(text).replaceAll(template);
    }

    public static String[] Split(String pattern, String text) {
        return Split2(pattern, 0, text);
    }

    /** Splits text around pattern; empty text gives an empty array, trailing empty strings are dropped. */
    public static String[] Split2(String pattern, int options, String text) {
        String[] s = Pattern.compile(pattern, options).split(text);
        if (s.length == 1 && s[0].length() == 0)
            return new String[0];
        return s;
    }

    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
        public boolean Find() {
            return getObject().find();
        }

        public String getMatch() {
            return getObject().group();
        }

        public String Group(int index) {
            return getObject().group(index);
        }
    }
}
