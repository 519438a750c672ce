package app.util.suppress;

import java.lang.reflect.Method;

public class SuppressedExceptionHelper {
  /** Adds {@code exception} to the suppressed exceptions of {@code cause} where the platform supports it. */
  public void addSuppressed(Throwable cause, Throwable exception) {
    try {
      Method method = SuppressedMethodHolder.addSuppressedMethod;
      // Where the method is absent the exception is dropped, not attached.
      if (method != null) {
        method.invoke(cause, exception);
      }
    } catch (Throwable thrown) {
      // Any failure from the reflective call is rethrown as it is, neither wrapped nor declared.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows the reflection's checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Looks up Throwable#addSuppressed(Throwable) by reflection; the field is null where it is missing.
   */
  public static final class SuppressedMethodHolder {
    public static final Method addSuppressedMethod;

    static {
      Method m = null;
      // Scanning the public methods avoids NoSuchMethodException on platforms without the method.
      for (Method throwableMethod : Throwable.class.getMethods()) {
        if ("addSuppressed".equals(throwableMethod.getName())) {
          Class<?>[] params = throwableMethod.getParameterTypes();
          // Only the overload taking a single Throwable is accepted.
          if (params.length == 1 && Throwable.class.equals(params[0])) {
            m = throwableMethod;
            break;
          }
        }
      }
      addSuppressedMethod = m;

      for (Method getSuppressedMethod : Throwable.class.getMethods()) {
        if ("getSuppressed".equals(getSuppressedMethod.getName())) {
          break;
        }
      }
    }
  }
}
