/*
 * Builds synthetic stack frames whose class is "_COROUTINE." plus a given method name and whose
 * method is "_", borrowing file and line from the throwable's top frame.
 */
package app.coroutines.debug;

public abstract class CoroutineDebugUtils {
    private static final String ARTIFICIAL_FRAME_PACKAGE_NAME = "_COROUTINE";

    public static final StackTraceElement artificialFrame(Throwable throwable, String methodName) {
        // Reads the first frame, so a throwable with an empty stack trace raises
        // ArrayIndexOutOfBoundsException here.
        StackTraceElement element = throwable.getStackTrace()[0];
        return new StackTraceElement(ARTIFICIAL_FRAME_PACKAGE_NAME + "." + methodName, "_", element.getFileName(),
                element.getLineNumber());
    }

    public static final String getARTIFICIAL_FRAME_PACKAGE_NAME() {
        return ARTIFICIAL_FRAME_PACKAGE_NAME;
    }
}
