package cn.co.alridor.smartGLINKSHIJI.vehicles;

import static org.junit.Assume.assumeTrue;

/** The screens of this area inflate data-bound layouts, which need the app's data-binding mapper in the build. */
final class Bindings {
    private Bindings() {
    }

    static void assumeAppMapper() {
        boolean present;
        try {
            Class.forName("cn.co.alridor.smartGLINKSHIJI.DataBinderMapperImpl");
            present = true;
        } catch (ClassNotFoundException e) {
            present = false;
        }
        assumeTrue("waits on the app's DataBinderMapperImpl", present);
    }
}
