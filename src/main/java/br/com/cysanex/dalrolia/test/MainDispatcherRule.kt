/*
 * Points Dispatchers.Main at the injected dispatcher from starting until finished. The default,
 * UnconfinedTestDispatcher, runs launched coroutines eagerly, and a StandardTestDispatcher can be
 * passed in instead.
 */
package br.com.cysanex.dalrolia.test

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain

import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 *  Substitui o Main dispatcher pelo TestDispatcher enquanto o teste roda.
 */
class MainDispatcherRule(
    private val testDispatcher: TestDispatcher = UnconfinedTestDispatcher()
) : TestWatcher() {

    override fun starting(description: Description) {
        Dispatchers.setMain(testDispatcher)
    }

    /**
     * JUnit calls finished after passing and failing tests alike, so Main is restored for later
     * tests.
     */
    override fun finished(description: Description) {
        Dispatchers.resetMain()
    }
}
