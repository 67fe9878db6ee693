package androidx.activity;

/**
 * String-joining helpers that MailUtils builds its error texts with.
 */
public final class a_2 {
    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String q(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder z(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
