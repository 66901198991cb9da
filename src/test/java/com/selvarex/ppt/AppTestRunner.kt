/*
 * Extends the default Robolectric runner in two ways. StandIns.start runs whenever JUnit builds
 * the runner, which is once per test class and before any of its tests. Each test method's
 * class-loader configuration is the default one with two package prefixes excluded.
 */
package com.selvarex.ppt

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standin.StandIns

/**
 * Robolectric, with the stand-in servers running. Two packages are left to the class path: org.apache.http, as
 * android-all holds older classes of it than the httpclient that the OSS SDK runs on, and the stand-ins', so that
 * one server serves every test.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        StandIns.start()
    }

    /**
     * The prefixes end in a dot, so only those packages match, not others whose names merely begin
     * with the same letters.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("org.apache.http.").doNotAcquirePackage("standin.").build()
}
