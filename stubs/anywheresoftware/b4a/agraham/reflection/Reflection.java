// Replacement for the B4A Reflection library (not the maker's code): calls methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** Calls that method of Target; "java.lang.int" and "java.lang.boolean" name the primitive types. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            // The Reflection library also accepts other primitive names, but here they reach
            // Class.forName and throw.
            if (types[i].equals("java.lang.int"))
                classes[i] = int.class;
            else if (types[i].equals("java.lang.boolean"))
                classes[i] = boolean.class;
            else
                classes[i] = Class.forName(types[i]);
        }
        Method m = Target.getClass().getMethod(method, classes);
        return m.invoke(Target, args);
    }
}
