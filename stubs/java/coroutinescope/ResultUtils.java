// Stand-in for the Kotlin runtime's Result.
package coroutinescope;

public final class ResultUtils {
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            ResultUtils.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    private static <T extends Throwable> void sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
