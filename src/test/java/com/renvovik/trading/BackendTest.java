package com.renvovik.trading;

import org.junit.After;
import org.junit.Before;

import stubs.server.BackendServer;

/**
 * What the tests share around each test: the backend stand-in, started with the
 * Application and stopped after the test.
 */
public abstract class BackendTest {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}
