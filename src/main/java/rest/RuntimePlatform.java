package rest;

/** The running platform's (Android's) callback executor and built-in support. */
public final class RuntimePlatform {
    public static final CallbackExecutor callbackExecutor = new CallbackExecutor();
    public static final PlatformSupport builtIns = new PlatformSupport();
    public static final PlatformSupport reflection = builtIns;
}
