/*
 * Produces the text form of lambdas without Kotlin reflection, built from the lambda class's Java
 * generic interfaces.
 */
package kotlin.jvm.internal;

import java.lang.reflect.Type;

/**
 * Reflection factory without Kotlin reflection.
 */
public class NoReflectionFactory {
    /**
     * A lambda as its function type, e.g. "Function0<java.lang.String>": the first interface its
     * class declares, without the "kotlin.jvm.functions." prefix; the class name when it declares
     * none.
     */
    public static String renderLambdaToString(LambdaBase lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        // A raw Class interface is printed with getName, which avoids the "interface " prefix that
        // Class.toString adds; a parameterized type uses its own toString.
        String rendered = interfaces.length == 0 ? lambda.getClass().getName()
                : interfaces[0] instanceof Class ? ((Class) interfaces[0]).getName() : interfaces[0].toString();
        return rendered.startsWith("kotlin.jvm.functions.") ? rendered.substring("kotlin.jvm.functions.".length()) : rendered;
    }
}
