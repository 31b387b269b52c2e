package com.vallania.yjgs;

/** The application of the running test. */
final class RuntimeEnvironmentHolder {
    static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
